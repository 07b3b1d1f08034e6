/*
 * Opens a private SharedPreferences file named after the app_name string and keeps an editor for
 * it in a field for callers.
 */
package app.viewer.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.bhaktibhav.shiva.wallpaper.R;

public class AppPreferences {
    public static String appName = "";
    public int mode = Context.MODE_PRIVATE;
    public Context context;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public AppPreferences(Context context){
        this.context = context;
        // appName is static, so each construction overwrites it for every other user.
        appName = context.getResources().getString(R.string.app_name);
        prefs = this.context.getSharedPreferences(appName, mode);
        editor = prefs.edit();
    }
}
