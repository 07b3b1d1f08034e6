package app.viewer.ads;

public interface ConsentListener {
}
