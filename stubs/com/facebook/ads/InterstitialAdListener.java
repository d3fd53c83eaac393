/*
 * Stand-in for the ad network's SDK (not the real SDK): the callback that an interstitial's
 * listener gets.
 */
package com.facebook.ads;

public interface InterstitialAdListener {

    /**
     * Only onAdLoaded, unlike the SDK's fuller listener.
     */
    void onAdLoaded(Ad ad);
}
