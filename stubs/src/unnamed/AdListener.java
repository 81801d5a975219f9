// Stand-in for the ad SDK's listener (the ad service is not rebuilt): the callbacks an
// InterstitialAd makes, empty by default.
package unnamed;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
