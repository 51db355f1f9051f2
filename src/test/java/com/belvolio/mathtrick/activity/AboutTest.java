/*
 * Robolectric tests for AboutUsActivity and AppListActivity. Each test builds the activity, clicks
 * its buttons, and reads the intents and dialogs they produce from Robolectric's shadow records.
 * Store URLs get a resolver registered first through anAppCanView. The tests also cover the like
 * dialog's buttons, the Facebook intent builder, and the rows of the app list.
 */
package com.belvolio.mathtrick.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.mathtrick.R;
import com.belvolio.mathtrick.utils.Const;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * Registers an empty ResolveInfo for a VIEW intent on exactly this URL, so the shadow package
     * manager reports a handler for it. Tests call this before the click that should start that
     * intent.
     */
    private static void anAppCanView(String url) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(url)), new ResolveInfo());
    }

    @Test
    public void rateOpensTheStorePageAndMoreAppsTheAppList() {
        anAppCanView(Const.AppUrl);
        AboutUsActivity about = Robolectric.setupActivity(AboutUsActivity.class);
        about.findViewById(R.id.btnrateapp).performClick();
        // getNextStartedActivity takes the oldest recorded start off the queue, so each assert
        // consumes one intent.
        assertEquals(Const.AppUrl, shadowOf(about).getNextStartedActivity().getDataString());

        about.findViewById(R.id.btnmoreapp).performClick();
        // More apps is expected to start AppListActivity for a result, so this reads the
        // for-result record.
        assertEquals(AppListActivity.class.getName(),
                shadowOf(about).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        AboutUsActivity about = Robolectric.setupActivity(AboutUsActivity.class);
        about.findViewById(R.id.btnsharepp).performClick();
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The real share intent travels inside the chooser as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(Const.AppUrl, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void likeShowsFacebookAndCloseOnly() {
        AboutUsActivity about = Robolectric.setupActivity(AboutUsActivity.class);
        about.findViewById(R.id.like).performClick();
        Dialog like = ShadowDialog.getLatestDialog();
        // In the like dialog the LinkedIn, Twitter and Google+ buttons must be GONE, leaving
        // Facebook and close.
        for (int id : new int[]{R.id.btn_linkedin, R.id.btn_twitter, R.id.btn_googleplus}) {
            assertEquals(View.GONE, like.findViewById(id).getVisibility());
        }
        like.findViewById(R.id.btn_facebook).performClick();
        assertEquals("https://www.facebook.com/ExampleCompanyPage/",
                shadowOf(about).getNextStartedActivity().getDataString());
        // Tapping Facebook both starts its page and dismisses the dialog.
        assertFalse(like.isShowing());

        about.findViewById(R.id.like).performClick();
        // Reopening builds a new dialog, so it is fetched again before close is tested.
        like = ShadowDialog.getLatestDialog();
        like.findViewById(R.id.btn_close).performClick();
        assertFalse(like.isShowing());
    }

    @Test
    public void facebookOpensItsAppWhenInstalled() {
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // With a package named com.facebook.katana installed in the shadow package manager,
        // getOpenFacebookIntent must point at Const.FBID.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
        assertEquals(Const.FBID,
                AboutUsActivity.getOpenFacebookIntent(RuntimeEnvironment.getApplication()).getDataString());
    }

    @Test
    public void moreAppsListsEachAppAndOpensItsStorePage() {
        String url = "https://play.google.com/store/apps/details?id=com.example.unitconverter";
        anAppCanView(url);
        AppListActivity apps = Robolectric.setupActivity(AppListActivity.class);
        // Runs any work posted to the main looper during setup, so the rows exist before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = apps.findViewById(R.id.rvAppList);
        // Three rows are expected, the first titled "Unit Converter". Clicking it must start the
        // store URL registered above.
        assertEquals(3, rows.getChildCount());
        assertEquals("Unit Converter", ((TextView) rows.getChildAt(0)).getText().toString());
        rows.getChildAt(0).performClick();
        assertEquals(url, shadowOf(apps).getNextStartedActivity().getDataString());
    }
}
