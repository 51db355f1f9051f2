/*
 * Shows a searchable list of trick titles from the R.array.trick_title string array, under a
 * header titled from the launching intent. initWidget turns each title into a map holding the
 * title and its index, hands the list to AdapterTrick with Const.General, and wires the search box
 * to the adapter's getFilter on every text change. Returning from any activity this screen started
 * shows an interstitial ad. The system UI is hidden again on each resume and focus change.
 */
package com.belvolio.mathtrick.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvolio.mathtrick.ADMobFullScreen;
import com.belvolio.mathtrick.R;
import com.belvolio.mathtrick.adapter.AdapterTrick;
import com.belvolio.mathtrick.utils.Const;
import com.belvolio.mathtrick.utils.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class GeneralActivity extends Activity {
    private ImageView  img_close;
    private EditText edt_searchview;
    private AdapterTrick trickadp;
    private ArrayList<HashMap<String, String>> listtrick;
    private ListView lvtrick;
    private String title;
    private Utilities myUtilities;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myUtilities = new Utilities(this);
        setContentView(R.layout.activity_general);

        initWidget();
    }

    public void initWidget() {
        ImageView img_left = (ImageView) findViewById(R.id.img_left);
        ImageView img_right = (ImageView) findViewById(R.id.img_right);
        TextView txt_header = (TextView) findViewById(R.id.txt_header);

        img_left.setImageResource(R.drawable.icon_back);
        img_right.setImageResource(R.drawable.profile);
        img_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(GeneralActivity.this, AboutUsActivity.class);
                // AboutUsActivity also requests an ad in its onCreate, so this round trip starts
                // two ad loads.
                startActivityForResult(i, 1001);
            }
        });
        listtrick=new ArrayList<HashMap<String, String>>();
        // This is null when the caller passes no txt_title extra; HomeActivity passes one.
        title = getIntent().getStringExtra("txt_title");
        lvtrick = (ListView) findViewById(R.id.lvtrick);
        edt_searchview = (EditText) findViewById(R.id.edt_searchview);
        txt_header.setText(title);
        String[] strings = getResources().getStringArray(R.array.trick_title);
        Log.e("Total-1", "" + strings.length);
        // Each entry pairs the title with its array index as a string; the third title, for
        // example, gets pos "2".
        for (int i = 0; i <strings.length; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("title", strings[i]);
            map.put("pos", "" + i);
            listtrick.add(map);
        }
        trickadp = new AdapterTrick(listtrick, GeneralActivity.this, Const.General);
        lvtrick.setAdapter(trickadp);

        img_close = (ImageView) findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with an empty sequence, which resets the
                // filter and hides this icon again.
                img_close.setVisibility(View.INVISIBLE);
                edt_searchview.setText("");
            }
        });

        img_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        edt_searchview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke. The close icon shows only while the box holds text.
                trickadp.getFilter(s);
                if (s.length() != 0)
                    img_close.setVisibility(View.VISIBLE);
                else
                    img_close.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called both on resume and on every focus change, so the hiding is reapplied whenever the
        // window comes back.
        myUtilities.hidesystemui(getWindow());
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        myUtilities.hidesystemui(getWindow());
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        new ADMobFullScreen().showAd(this);
    }
}
