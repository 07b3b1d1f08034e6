package c.i.b.b.a;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ad SDK's ad request: the network extras that its builder was given. */
public class d_2 {
    public final Map<Class<?>, Bundle> a;

    d_2(Map<Class<?>, Bundle> extras) {
        a = extras;
    }

    /** Stand-in for the ad request's builder. */
    public static class a_2 {
        private final Map<Class<?>, Bundle> extras = new HashMap<>();

        public a_2 a(Class<?> network, Bundle networkExtras) {
            extras.put(network, networkExtras);
            return this;
        }

        public d_2 a() {
            return new d_2(extras);
        }
    }
}
