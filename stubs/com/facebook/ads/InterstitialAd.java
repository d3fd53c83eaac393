/*
 * Stand-in for the ad network's SDK (not the real SDK): no network and no ad content. loadAd
 * reports the ad loaded to its listener on the main thread, after the call returns; show marks
 * the ad shown.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    public boolean loaded;
    public boolean shown;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public void show() {
        // Only records the call. The SDK's show displays a full-screen ad.
        shown = true;
    }
}
