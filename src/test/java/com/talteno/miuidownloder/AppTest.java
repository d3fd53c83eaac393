/*
 * Robolectric tests of the app's two screens. They cover the main screen's timed loading dialog
 * and its interstitial, the option clicks that record MainActivity.selectedOption and open
 * HomeActivtiy, and the image tap that opens a link or shows a toast when nothing can handle it.
 * Because selectedOption is static and outlives activities, each test that needs it sets it
 * itself.
 */
package com.talteno.miuidownloder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void mainScreenShowsTimedDialogAndInterstitial() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Loading Ads..", shadowOf((android.app.AlertDialog) dialog).getMessage());
        // Both flags are already true after setup, so the load callback posted to the main looper
        // has run by then.
        assertTrue(activity.interstitialAd.loaded);
        assertTrue(activity.interstitialAd.shown);
        // The dialog is still up at four seconds and gone by five, which pins its dismissal delay
        // between those two bounds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachOptionOpensHomeScreenWithItsNumber() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Options 1 to 26 match views tv1 to tv26; each click must store its number before the
        // home screen is started.
        for (int option = 1; option <= 26; option++) {
            activity.findViewById(activity.getResources()
                    .getIdentifier("tv" + option, "id", activity.getPackageName())).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(HomeActivtiy.class.getName(), started.getComponent().getClassName());
            assertEquals(option, MainActivity.selectedOption);
        }
    }

    @Test
    public void imageTapOpensDeviceLinkInBrowser() {
        // The selection is set before the home screen is built, since the link that the tap opens
        // depends on it.
        MainActivity.selectedOption = 26;
        ActivityController<HomeActivtiy> controller = Robolectric.buildActivity(HomeActivtiy.class).setup();
        HomeActivtiy activity = controller.get();
        assertTrue(activity.interstitialAd.shown);
        activity.findViewById(R.id.aone).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://rebrand.ly/Redmi5Plus", view.getDataString());

        // The process is recreated: the static selection is back to 0, the saved state remains.
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        MainActivity.selectedOption = 0;
        // The restored activity gets only the saved bundle while the static selection is 0, so the
        // same link must come from saved state.
        HomeActivtiy restored = Robolectric.buildActivity(HomeActivtiy.class).setup(saved).get();
        restored.findViewById(R.id.aone).performClick();
        assertEquals("https://rebrand.ly/Redmi5Plus", shadowOf(restored).getNextStartedActivity().getDataString());
    }

    @Test
    public void imageTapWithoutBrowserToasts() {
        // With activity checking on, startActivity throws when no activity resolves the intent,
        // which drives the toast path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity.selectedOption = 1;
        HomeActivtiy activity = Robolectric.buildActivity(HomeActivtiy.class).setup().get();
        activity.findViewById(R.id.aone).performClick();
        assertEquals("No application can handle this request Please install a webbrowser",
                ShadowToast.getTextOfLatestToast());
    }
}
