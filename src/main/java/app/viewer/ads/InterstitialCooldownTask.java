/*
 * Clears AdManager's static interstitialShown flag; while that flag is true, scheduled
 * interstitial shows are skipped.
 */
package app.viewer.ads;

/**
 * Ends the block that a shown interstitial sets, 30 seconds after the show.
 */
public final class InterstitialCooldownTask implements Runnable {
    @Override
    public void run() {
        AdManager.interstitialShown = false;
    }
}
