/*
 * Shows the download screen for the device chosen on MainActivity. onCreate puts up a timed
 * loading dialog and starts loading an interstitial ad with HomeInterstitialListener bound to this
 * activity. It then turns the shared static MainActivity.selectedOption into one of 26 links.
 * Tapping the image opens that link through whichever installed app handles ACTION_VIEW.
 * onSaveInstanceState writes selectedOption into the bundle and onCreate reads it back, so the
 * link still resolves after the process is recreated.
 */
package com.talteno.miuidownloder;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import base.BaseActivity;

import com.facebook.ads.InterstitialAd;

import ads.HomeInterstitialListener;

public class HomeActivtiy extends BaseActivity {

    public ImageView imageView;
    public ProgressDialog loadingDialog;
    /**
     * Chosen once in onCreate from selectedOption; stays null when the value is outside 1–26, for
     * example 0 when nothing was picked.
     */
    public String url;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homeactivity);
        // The dialog covers the screen while the interstitial loads and is always dismissed after
        // 5000 ms whether or not the ad has arrived, or earlier if the activity is destroyed.
        loadingDialog = new ProgressDialog(this, R.style.FbAdDialogStyle);
        loadingDialog.setMessage("Loading Ads..");
        loadingDialog.show();

        // The Handler is tied to the main thread's looper because onCreate runs there, so the
        // dismissal also runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 5000);
        // Uses the same ad string resource as MainActivity; loadAd returns at once and the outcome
        // is reported later to the listener.
        interstitialAd = new InterstitialAd(this, getString(R.string.mainfbint));
        interstitialAd.setAdListener(new HomeInterstitialListener(this));
        interstitialAd.loadAd();
        imageView = findViewById(R.id.aone);
        // A recreated process resets the static selection; the saved state still holds it
        if (savedInstanceState != null) {
            // getInt gives 0 when the key is absent, and 0 matches no branch below.
            MainActivity.selectedOption = savedInstanceState.getInt("selectedOption");
        }
        // Download link for the device chosen on the main screen
        if (MainActivity.selectedOption == 1) {
            url = "https://rebrand.ly/REDMI-6-PRO";
        } else if (MainActivity.selectedOption == 2) {
            url = "https://rebrand.ly/REDMI-6";
        } else if (MainActivity.selectedOption == 3) {
            url = "https://rebrand.ly/MI-5S-PLUS";
        } else if (MainActivity.selectedOption == 4) {
            url = "https://rebrand.ly/MI-5S";
        } else if (MainActivity.selectedOption == 5) {
            url = "https://rebrand.ly/POCO-F1";
        } else if (MainActivity.selectedOption == 6) {
            url = "https://rebrand.ly/MI-MIX";
        } else if (MainActivity.selectedOption == 7) {
            url = "https://rebrand.ly/MIMIX-2S";
        } else if (MainActivity.selectedOption == 8) {
            url = "https://rebrand.ly/MI8";
        } else if (MainActivity.selectedOption == 9) {
            url = "https://rebrand.ly/MiMix2";
        } else if (MainActivity.selectedOption == 10) {
            url = "https://rebrand.ly/MI6";
        } else if (MainActivity.selectedOption == 11) {
            url = "https://rebrand.ly/MI-5";
        } else if (MainActivity.selectedOption == 12) {
            url = "https://rebrand.ly/RedmiY2";
        } else if (MainActivity.selectedOption == 13) {
            url = "https://rebrand.ly/Mi-max2";
        } else if (MainActivity.selectedOption == 14) {
            url = "https://rebrand.ly/MI-Max-Prime";
        } else if (MainActivity.selectedOption == 15) {
            url = "https://rebrand.ly/MIMax";
        } else if (MainActivity.selectedOption == 16) {
            url = "https://rebrand.ly/Redmi-5";
        } else if (MainActivity.selectedOption == 17) {
            url = "https://rebrand.ly/RedmiNote5";
        } else if (MainActivity.selectedOption == 18) {
            url = "https://rebrand.ly/Redmi-4A";
        } else if (MainActivity.selectedOption == 19) {
            url = "https://rebrand.ly/Redmi5A";
        } else if (MainActivity.selectedOption == 20) {
            url = "https://rebrand.ly/RedmiY1Lite";
        } else if (MainActivity.selectedOption == 21) {
            url = "https://rebrand.ly/RedmiY1";
        } else if (MainActivity.selectedOption == 22) {
            url = "https://rebrand.ly/Redmi4X";
        } else if (MainActivity.selectedOption == 23) {
            url = "https://rebrand.ly/RedmiNote4X";
        } else if (MainActivity.selectedOption == 24) {
            url = "https://rebrand.ly/RedmiNote3Pro";
        } else if (MainActivity.selectedOption == 25) {
            url = "https://rebrand.ly/landmiui10";
        } else if (MainActivity.selectedOption == 26) {
            // 26 is the highest index MainActivity sets; for any other value every test fails and
            // url keeps its current value.
            url = "https://rebrand.ly/Redmi5Plus";

        }


        // url is read when the tap happens, not when the listener is built.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_VIEW on this URI lets the system choose a handling app; startActivity
                    // throws ActivityNotFoundException when none is installed.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(i);
                } catch (ActivityNotFoundException e) {

                    // HomeActivtiy.this is needed because inside the anonymous listener plain this
                    // refers to the listener, not a Context.
                    Toast.makeText(HomeActivtiy.this, "No application can handle this request" + " Please install a webbrowser", Toast.LENGTH_LONG).show();

                    e.printStackTrace();
                }

            }

        });


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the static under the key read back in onCreate, so a rebuilt process gets the
        // same selection.
        outState.putInt("selectedOption", MainActivity.selectedOption);
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog if the activity goes away before the 5000 ms timer has done so.
        loadingDialog.dismiss();
        super.onDestroy();
    }
}
