/*
 * Loads one page from the app's assets into the WebView and shows the "txt_title" extra in the
 * header. The "key" extra picks which Utilities method turns the "pos" extra into an asset file
 * name, and the left image works as back.
 */
package com.belvolio.mathtrick.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvolio.mathtrick.R;
import com.belvolio.mathtrick.utils.Const;
import com.belvolio.mathtrick.utils.Utilities;

/**
 * Shows the page of one trick (key Const.General) or formula (key Const.MathsFormulas) from the
 * assets, chosen by the row's "pos".
 */
public class PageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page);
        Utilities utilities = new Utilities(this);
        int pos = getIntent().getIntExtra("pos", 0);
        // Any key other than Const.General, including a missing one, goes through setuphtml2. A
        // missing "pos" extra means page 0.
        String page = Const.General.equals(getIntent().getStringExtra("key"))
                ? utilities.setuphtml(pos) : utilities.setuphtml2(pos);
        ((WebView) findViewById(R.id.webview)).loadUrl("file:///android_asset/" + page);
        ((TextView) findViewById(R.id.txt_header)).setText(getIntent().getStringExtra("txt_title"));
        findViewById(R.id.img_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
