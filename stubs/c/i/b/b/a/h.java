package c.i.b.b.a;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

/** Stand-in for the ad SDK's interstitial ad: a loaded ad is ready until it is shown, and closes at once. */
public class h {
    public final Ad a = new Ad();
    public String adUnitId;
    private b_2 listener;
    private boolean loaded;

    public h(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public class Ad {
        public void a(Map<Class<?>, Bundle> request) {
            loaded = true;
            if (listener != null) {
                listener.d();
            }
        }

        public boolean b() {
            return loaded;
        }

        public void c() {
            loaded = false;
            if (listener != null) {
                listener.a();
            }
        }
    }
}
