/*
 * Lets the user pick one of 26 devices and opens the download screen for it. onCreate shows the
 * same timed loading dialog as HomeActivtiy and starts loading an interstitial ad with
 * MainInterstitialListener bound to this activity. It then gives each image view, tv1 to tv26, a
 * listener. Each listener writes its number into the static selectedOption and only then calls
 * ActivityLauncher with HomeActivtiy, which reads that field in its own onCreate. The write must
 * come first or the new screen would resolve the previous choice. selectedOption is shared
 * process-wide rather than passed in the Intent.
 */
package com.talteno.miuidownloder;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import base.BaseActivity;

import com.facebook.ads.InterstitialAd;

import ads.MainInterstitialListener;
import util.ActivityLauncher;

public class MainActivity extends BaseActivity {
    // Index (1-26) of the device picked on this screen, read by HomeActivtiy
    public static int selectedOption = 0;
    /**
     * Built in onCreate with the same ad string as HomeActivtiy; loadAd returns before the ad
     * arrives.
     */
    public InterstitialAd interstitialAd;
    /**
     * Shown at once in onCreate and closed by the 5000 ms timer or by onDestroy, whichever comes
     * first.
     */
    public ProgressDialog loadingDialog;
    /**
     * option1 to option26 hold the views with ids tv1 to tv26; each field is assigned and given
     * its listener only in onCreate.
     */
    public ImageView option1;
    public ImageView option2;
    public ImageView option3;
    public ImageView option4;
    public ImageView option5;
    public ImageView option6;
    public ImageView option7;
    public ImageView option8;
    public ImageView option9;
    public ImageView option10;
    public ImageView option11;
    public ImageView option12;
    public ImageView option13;
    public ImageView option14;
    public ImageView option15;
    public ImageView option16;
    public ImageView option17;
    public ImageView option18;
    public ImageView option19;
    public ImageView option20;
    public ImageView option21;
    public ImageView option22;
    public ImageView option23;
    public ImageView option24;
    public ImageView option25;
    public ImageView option26;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Same timed loading dialog as HomeActivtiy: shown at once and dismissed after 5000 ms
        // regardless of ad state, or earlier if the activity is destroyed.
        loadingDialog = new ProgressDialog(this, R.style.FbAdDialogStyle);
        loadingDialog.setMessage("Loading Ads..");
        loadingDialog.show();

        // The delayed Runnable runs on the main thread, so dismissing the dialog there touches the
        // UI from the right thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 5000);
        // The listener gets this activity; ad loading proceeds alongside the option wiring below
        // rather than blocking it.
        interstitialAd = new InterstitialAd(this, getString(R.string.mainfbint));
        interstitialAd.setAdListener(new MainInterstitialListener(this));
        interstitialAd.loadAd();
        option1 = findViewById(R.id.tv1);
        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before launching: HomeActivtiy picks its link from this field as it is
                // created, so tv1 yields index 1, the first link there.
                selectedOption = 1;
                // MainActivity.this is passed because inside the anonymous listener plain this is
                // the listener itself, not the activity.
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }
        });
        option2 = findViewById(R.id.tv2);
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = 2;
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }
        });
        option3 = findViewById(R.id.tv3);
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tapping tv3 overwrites any earlier value, say 1, with 3, so
                // HomeActivtiy takes its third link rather than the first.
                selectedOption = 3;
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }
        });
        option4 = findViewById(R.id.tv4);
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = 4;
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }
        });
        option5 = findViewById(R.id.tv5);
        option5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = 5;
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }
        });
        option6 = findViewById(R.id.tv6);
        option6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener differs only in its number; index N selects HomeActivtiy's N-th
                // branch.
                selectedOption = 6;
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }
        });
        option7 = findViewById(R.id.tv7);
        option7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = 7;
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }
        });
        option8 = findViewById(R.id.tv8);
        option8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = 8;
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }
        });
        option9 = findViewById(R.id.tv9);
        option9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv9 stores 9; the listeners before it set 1 to 8, so each view maps to a
                // distinct index.
                selectedOption = 9;
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }
        });
        option10 = findViewById(R.id.tv10);
        option10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping tv10 stores 10; because the value is static, it is still 10 if
                // HomeActivtiy is opened again without another tap.
                selectedOption = 10;
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }
        });
        option11 = findViewById(R.id.tv11);
        option11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = 11;
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }
        });
        option12 = findViewById(R.id.tv12);
        option12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = 12;
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }
        });
        option13 = findViewById(R.id.tv13);
        option13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = 13;
                // tv13 stores 13; nothing is sent with the launch itself, and the choice travels
                // only through the static field.
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }
        });
        option14 = findViewById(R.id.tv14);
        option14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = 14;
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }
        });
        option15 = findViewById(R.id.tv15);
        option15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = 15;
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }
        });
        option16 = findViewById(R.id.tv16);
        option16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv16 stores 16. Pressing back and tapping another view, say tv2, replaces 16
                // with 2 before the new HomeActivtiy is created.
                selectedOption = 16;
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }
        });

        // The views from tv17 on follow the same pattern: look up the view, then attach a listener
        // storing its number.
        option17 = findViewById(R.id.tv17);
        option17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = 17;
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }


        });
        option18 = findViewById(R.id.tv18);
        option18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = 18;
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }


        });option19 = findViewById(R.id.tv19);
        option19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv19 stores 19, which HomeActivtiy maps to its nineteenth link.
                selectedOption = 19;
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }


        });option20 = findViewById(R.id.tv20);
        option20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = 20;
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }


        });option21 = findViewById(R.id.tv21);
        option21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = 21;
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }


        });option22 = findViewById(R.id.tv22);
        option22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv22 stores 22; values only come from these listeners or from a bundle restored
                // in HomeActivtiy.
                selectedOption = 22;
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }


        });option23 = findViewById(R.id.tv23);
        option23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv23 stores 23; HomeActivtiy saves this value with its state so the chosen link
                // survives recreation.
                selectedOption = 23;
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }


        });option24 = findViewById(R.id.tv24);
        option24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = 24;
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }


        });
        option25 = findViewById(R.id.tv25);
        option25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv25 stores 25, the second-to-last index HomeActivtiy recognizes.
                selectedOption = 25;
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }


        });option26 = findViewById(R.id.tv26);
        option26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 26 is the largest value written here and matches the last branch in
                // HomeActivtiy.
                selectedOption = 26;
                ActivityLauncher.launch(MainActivity.this, HomeActivtiy.class);

            }


        });

    }


    @Override
    protected void onDestroy() {
        // Closes the loading dialog when the activity is destroyed before the 5000 ms timer has
        // dismissed it.
        loadingDialog.dismiss();
        super.onDestroy();
    }
}
