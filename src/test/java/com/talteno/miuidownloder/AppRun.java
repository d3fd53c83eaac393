/*
 * Launches the package's launcher activity and prints its dialog message and interstitial state,
 * then lets five simulated seconds pass and prints whether the dialog is still up. If an option
 * number is given, it clicks that option, builds the activity the click asked for, taps its image
 * and prints the address that tap would open.
 */
package com.talteno.miuidownloder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in Robolectric as Android would: mvn -B test -Dtest=AppRun [-Doption=N].
 * Not a test: surefire's default names leave it out of a plain mvn test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Finds the start screen through the manifest's launcher entry instead of naming a class,
        // as a device launcher would.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity main = start(launch);
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("Started " + main.getLocalClassName() + ", dialog \""
                + shadowOf((android.app.AlertDialog) dialog).getMessage() + "\" showing: " + dialog.isShowing()
                + ", interstitial shown: " + ((MainActivity) main).interstitialAd.shown);
        // Moves the paused main looper's clock on by five seconds, so delayed messages such as the
        // dialog's dismissal get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        System.out.println("After 5 s, dialog showing: " + dialog.isShowing());

        String option = System.getProperty("option");
        if (option == null || option.isEmpty()) {
            return;
        }
        // The option number picks a view by resource name, so option 3 clicks the view whose id is
        // named tv3.
        main.findViewById(main.getResources().getIdentifier("tv" + option, "id", context.getPackageName()))
                .performClick();
        // The click only records the intent; the next activity is built from it here, because
        // Robolectric does not launch it.
        Activity home = start(shadowOf(main).getNextStartedActivity());
        home.findViewById(R.id.aone).performClick();
        System.out.println("Option " + option + " opened " + home.getLocalClassName() + "; its image opens "
                + shadowOf(home).getNextStartedActivity().getDataString());
    }

    private static Activity start(Intent intent) throws Exception {
        // Loads the class named in the intent's component, so the intent must carry an explicit
        // component.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
