/*
 * Shows the activity's interstitial from the load callback rather than right after loadAd, which
 * reports loading later on the main thread.
 */
package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.talteno.miuidownloder.MainActivity;

/**
 * Shows MainActivity's interstitial as soon as it has loaded.
 */
public class MainInterstitialListener implements InterstitialAdListener {

    private final MainActivity activity;

    public MainInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Uses whatever interstitialAd holds at callback time, so the field must be assigned
        // before loadAd is called.
        activity.interstitialAd.show();
    }
}
