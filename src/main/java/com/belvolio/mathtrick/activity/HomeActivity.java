/*
 * Hosts the main menu. Its two buttons open GeneralActivity and MathsFormulasActivity, each
 * labelled through the txt_title extra. When started with isOpen set to true, it also tries to
 * open Const.AllappUrl in a browser, or shows a toast when no network is available. Returning from
 * either screen shows an interstitial ad. The back key goes through a confirmation dialog instead
 * of closing the activity directly.
 */
package com.belvolio.mathtrick.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belvolio.mathtrick.ADMobFullScreen;
import com.belvolio.mathtrick.R;
import com.belvolio.mathtrick.utils.Const;
import com.belvolio.mathtrick.utils.Utilities;

import java.util.List;

public class HomeActivity extends Activity {

    private Animation animTranslate;
    private Utilities mUtilities;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUtilities = new Utilities(this);
        setContentView(R.layout.activity_home);

        animTranslate = AnimationUtils.loadAnimation(this, R.anim.anim_translate);
        // Defaults to false when absent. SplashActivity's intent sets no extras, so that launch
        // skips the block below.
        boolean isOpen=getIntent().getBooleanExtra("isOpen",false);

        // There are three cases. With isOpen and a network, the link opens if some activity
        // handles it. With isOpen and no network, the toast shows. With isOpen false, neither
        // happens. initWidget runs in all three.
        if(isOpen && Utilities.isNetworkAvailable(this)) {

            String url = Const.AllappUrl;
            Uri uriUrl = Uri.parse(url);
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
            PackageManager packageManager = getPackageManager();
            List activities = packageManager.queryIntentActivities(launchBrowser, 0);
            if (activities.size() > 0) {
                startActivity(launchBrowser);
            }
        }else if(isOpen)
            Toast.makeText(this,"Please check your network connection ",Toast.LENGTH_LONG).show();
        initWidget();
    }


    public void initWidget() {
        ImageView img_left = (ImageView) findViewById(R.id.img_left);
        ImageView img_right = (ImageView) findViewById(R.id.img_right);
        TextView txt_header = (TextView) findViewById(R.id.txt_header);

        // The header controls are hidden: INVISIBLE keeps the side icons' space, while GONE
        // removes the title from the layout.
        img_left.setVisibility(View.INVISIBLE);
        txt_header.setVisibility(View.GONE);
        img_right.setVisibility(View.INVISIBLE);

        findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The animation runs on the tapped button at the same moment the next screen is
                // started.
                v.startAnimation(animTranslate);
                Intent intent1 = new Intent(HomeActivity.this, GeneralActivity.class);
                intent1.putExtra("txt_title", "GeneralActivity Tricks");
                startActivityForResult(intent1, 1001);
            }
        });
        findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(animTranslate);
                Intent intent1 = new Intent(HomeActivity.this, MathsFormulasActivity.class);
                intent1.putExtra("txt_title", "Math Formulas");
                // onActivityResult does not tell the request codes 1001 and 1002 apart.
                startActivityForResult(intent1, 1002);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("HomeActivity", "onActivityResult: called");
        // Every return from a started activity, whatever its result, begins a new ad load.
        new ADMobFullScreen().showAd(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is skipped, so back never finishes the activity directly.
        exitByBackKey();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUtilities.hidesystemui(getWindow());
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUtilities.hidesystemui(getWindow());
    }

    /**
     * Neither back nor an outside tap closes the dialog, so the user must choose Yes or No. The
     * buttons are looked up only after setContentView and show have attached the layout.
     */
    public void exitByBackKey() {
        final Dialog mDialog=new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setContentView(R.layout.activity_exitdialog);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        Button btn_yes = (Button) mDialog.findViewById(R.id.btn_yes);
        Button btn_no = (Button) mDialog.findViewById(R.id.btn_no);

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only schedules teardown, so dismiss still runs and closes the dialog
                // before the window goes away.
                finish();
                mDialog.dismiss();
            }
        });
    }
}
