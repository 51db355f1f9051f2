package com.belvolio.mathtrick.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.belvolio.mathtrick.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void buttonsOpenTheListsWithTheirTitles() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        assertEquals(View.GONE, home.findViewById(R.id.txt_header).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.img_right).getVisibility());

        home.findViewById(R.id.button1).performClick();
        // A non-null animation on the button is the only check that the click animates it.
        assertNotNull(home.findViewById(R.id.button1).getAnimation());
        Intent tricks = shadowOf(home).getNextStartedActivity();
        assertEquals(GeneralActivity.class.getName(), tricks.getComponent().getClassName());
        // Each list gets its title through the "txt_title" extra.
        assertEquals("GeneralActivity Tricks", tricks.getStringExtra("txt_title"));

        home.findViewById(R.id.button2).performClick();
        Intent formulas = shadowOf(home).getNextStartedActivity();
        assertEquals(MathsFormulasActivity.class.getName(), formulas.getComponent().getClassName());
        assertEquals("Math Formulas", formulas.getStringExtra("txt_title"));
    }

    @Test
    public void backAsksBeforeLeaving() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "No" dismisses the dialog and leaves Home running; "Yes" must finish it.
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void isOpenShowsTheDeveloperPageOnlyWithANetwork() {
        Context app = RuntimeEnvironment.getApplication();
        String url = "https://play.google.com/store/apps/developer?id=Example+Developer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(url)), new ResolveInfo());
        Intent isOpen = new Intent().putExtra("isOpen", true);

        // Robolectric's connectivity shadow reports an active network by default. So this instance
        // must start the developer page and show no toast.
        HomeActivity online = Robolectric.buildActivity(HomeActivity.class, isOpen).setup().get();
        assertEquals(url, shadowOf(online).getNextStartedActivity().getDataString());
        assertNull(ShadowToast.getTextOfLatestToast());

        // Clearing the active network makes the next instance start nothing and show the network
        // toast instead. The toast text, trailing space included, must match exactly.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        HomeActivity offline = Robolectric.buildActivity(HomeActivity.class, isOpen).setup().get();
        assertNull(shadowOf(offline).getNextStartedActivity());
        assertEquals("Please check your network connection ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void comingBackHomeAndOpeningAboutShowAnInterstitial() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.button1).performClick();
        // Returning a cancelled result from the tricks list stands for coming back to Home.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        Robolectric.setupActivity(AboutUsActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Logs add up across activities in one test, so opening About brings the count of shows to
        // two.
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
