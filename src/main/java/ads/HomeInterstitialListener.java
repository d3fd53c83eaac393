/*
 * Shows the activity's interstitial from the load callback, so show runs only once loadAd has
 * reported the ad ready.
 */
package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.talteno.miuidownloder.HomeActivtiy;

/**
 * Shows HomeActivtiy's interstitial as soon as it has loaded.
 */
public class HomeInterstitialListener implements InterstitialAdListener {

    private final HomeActivtiy activity;

    public HomeInterstitialListener(HomeActivtiy activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The activity's interstitialAd field is read when the callback fires, so it must be set
        // before loading completes.
        activity.interstitialAd.show();
    }
}
