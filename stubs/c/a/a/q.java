package c.a.a;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the consent helper that gives a request's network extras. The consent form's
 * stand-in stores no choice, so it always asks for non-personalised ads.
 */
public class q {
    public static Bundle a(Activity activity) {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
}
