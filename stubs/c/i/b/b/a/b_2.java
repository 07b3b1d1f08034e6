package c.i.b.b.a;

/** Stand-in for the ad SDK's ad listener. */
public abstract class b_2 {
    /** The shown ad was closed. */
    public void a() {
    }

    /** An ad loaded. */
    public void d() {
    }
}
