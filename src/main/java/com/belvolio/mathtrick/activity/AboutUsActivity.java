/*
 * Shows the about screen with rate, more-apps, share and like buttons, and requests an
 * interstitial ad as it opens. onClick routes each button by view id: rate opens the store link
 * through openUrl, more-apps starts AppListActivity, share builds a chooser, and like builds a
 * dialog of social links. Each dialog handler launches a native app when one resolves, otherwise a
 * web address, then cancels the dialog. onCreate sets mContext and mInflater, and dialogLikeUsOn
 * uses both, so it must run after onCreate.
 */
package com.belvolio.mathtrick.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvolio.mathtrick.ADMobFullScreen;
import com.belvolio.mathtrick.R;
import com.belvolio.mathtrick.utils.Const;

import java.util.List;

public class AboutUsActivity extends Activity implements View.OnClickListener{

    private LayoutInflater mInflater;
    private Context mContext;
    private Button btn_more,btn_share,btn_rate,btn_like;
    private TextView tv_link;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        mContext=this;
        // Every time this screen is created, an ad load starts, and the ad appears over this
        // screen once it has loaded.
        new ADMobFullScreen().showAd(mContext);
        // Kept in a field because dialogLikeUsOn inflates its dialog layout with it later.
        mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        btn_more=(Button)findViewById(R.id.btnmoreapp);
        btn_share=(Button)findViewById(R.id.btnsharepp);
        btn_rate=(Button)findViewById(R.id.btnrateapp);
        btn_like=(Button)findViewById(R.id.like);

        tv_link = (TextView)findViewById(R.id.tv_title);

        tv_link.setOnClickListener(this);
        btn_more.setOnClickListener(this);
        btn_share.setOnClickListener(this);
        btn_rate.setOnClickListener(this);
        btn_like.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // One listener serves every view registered in onCreate, so the view id decides the
        // action.
        switch (v.getId())
        {
            case R.id.btnrateapp:
                openUrl(Const.AppUrl);
                break;
            case R.id.btnmoreapp:
                AppListActivity.navToAppListActivity(AboutUsActivity.this);
                break;
            case R.id.btnsharepp:
                shareTextUrl();
                break;
            case R.id.like:
                dialogLikeUsOn();
                break;
        }

    }

    private void shareTextUrl() {
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        // Marks the share target to be cleared from this task when the task is reset, so it does
        // not reappear when the app is relaunched.
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        // Add data to the intent, the receiving app will decide
        // what to do with it.
        share.putExtra(Intent.EXTRA_SUBJECT, "Basic Math");
        share.putExtra(Intent.EXTRA_TEXT, Const.AppUrl);

        // The chooser makes the user pick the receiving app each time instead of reusing a
        // default.
        startActivity(Intent.createChooser(share, "Share link!"));
    }
    /**
     * Starts the view intent only when queryIntentActivities lists at least one handler. With an
     * empty list startActivity would throw ActivityNotFoundException, so here the tap does
     * nothing.
     */
    public void openUrl(String url) {
        Uri uriUrl = Uri.parse(url);
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
        PackageManager packageManager = getPackageManager();
        List activities = packageManager.queryIntentActivities(launchBrowser, 0);
        if (activities.size() > 0) {
            startActivity(launchBrowser);
        }
    }
    public void dialogLikeUsOn() {
        final Dialog likeDialog = new Dialog(mContext);
        View view = mInflater.inflate(R.layout.activity_dialog_likeuson, null);
        ImageView btn_linkedin = (ImageView) view.findViewById(R.id.btn_linkedin);
        ImageView btn_facebook = (ImageView) view.findViewById(R.id.btn_facebook);
        ImageView btn_twitter = (ImageView) view.findViewById(R.id.btn_twitter);
        ImageView btn_googleplus = (ImageView) view.findViewById(R.id.btn_googleplus);

        ImageView btn_close = (ImageView) view.findViewById(R.id.btn_close);

        // Only the second social icon and the close button stay visible; the other three icons are
        // removed from the layout.
        btn_linkedin.setVisibility(View.GONE);
        btn_twitter.setVisibility(View.GONE);
        btn_googleplus.setVisibility(View.GONE);

        btn_linkedin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent modifiedIntent;


                Intent prevIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("linkedin://examplecompany"));
                // MATCH_DEFAULT_ONLY keeps only handlers that accept the default category, which
                // are the ones startActivity would pick. If none match, the Const web link is
                // used.
                if (getPackageManager().queryIntentActivities(prevIntent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
                    modifiedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Const.LinkedIn));
                } else {
                    modifiedIntent = prevIntent;
                }

                startActivity(modifiedIntent);
                likeDialog.cancel();

            }
        });
        btn_facebook.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent facebookIntent = getOpenFacebookIntent(mContext);
                startActivity(facebookIntent);
                likeDialog.cancel();
            }
        });
        btn_twitter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent;
                // startActivity throws ActivityNotFoundException when no app handles the custom
                // scheme, and the catch then opens the web profile from Const instead.
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=exampleapp"));
                    startActivity(intent);

                } catch (Exception e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Const.Twitter));
                    startActivity(intent);
                }
                likeDialog.cancel();
            }
        });
        btn_googleplus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent;
                String url = Const.GPlus;
                try {
                    Uri googlePlusUri = Uri.parse(Const.GPlus);
                    Intent googlePlusIntent = new Intent(Intent.ACTION_VIEW, googlePlusUri);
                    googlePlusIntent.setPackage("com.google.android.apps.plus");

                    // When nothing resolves inside that package, nothing starts, but the dialog is
                    // still cancelled below. The catch runs only if parsing or startActivity
                    // throws.
                    if (googlePlusIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(googlePlusIntent);
                    }
                } catch (Exception e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
                likeDialog.cancel();
            }
        });
        btn_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                likeDialog.cancel();
            }
        });

        // The window feature must be requested before setContentView, which would otherwise throw.
        // The transparent background lets the inflated layout supply its own shape.
        likeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        likeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        likeDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        likeDialog.setContentView(view);

        // The back key also cancels the dialog, besides the close icon.
        likeDialog.setCancelable(true);
        likeDialog.show();
    }
    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, so the catch returns
     * a plain web intent. When the package is installed, the Const.FBID URI is used. A non-null
     * intent is returned in both cases.
     */
    public static Intent getOpenFacebookIntent(Context context) {

        try {
            context.getPackageManager()
                    .getPackageInfo("com.facebook.katana", 0); //Checks if FB is even installed.
            return new Intent(Intent.ACTION_VIEW, Uri.parse(Const.FBID)); //Trys to make intent with FB's URI

        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleCompanyPage/")); //catches and opens a url to the desired page
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
