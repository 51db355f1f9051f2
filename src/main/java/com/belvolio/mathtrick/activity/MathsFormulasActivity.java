/*
 * Shows a searchable list of math formula titles from the R.array.maths_formulas string array,
 * passing Const.MathsFormulas to AdapterTrick. initWidget builds one map per title holding the
 * title and its index, then binds the adapter. Each search keystroke goes to getFilter and toggles
 * the close icon. The profile icon opens AboutUsActivity, and any return from it triggers a new
 * interstitial ad.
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

public class MathsFormulasActivity extends Activity {
    private ImageView img_close;
    private EditText edt_searchview;
    private AdapterTrick trickadp;
    private ArrayList<HashMap<String, String>> listtrick;
    private ListView lvtrick;
    private String title;
    private Utilities mUtilities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUtilities = new Utilities(this);
        setContentView(R.layout.activity_maths_formulas);
        initWidget();
    }

    public void initWidget() {
        ImageView img_left = (ImageView) findViewById(R.id.img_left);
        ImageView img_right = (ImageView) findViewById(R.id.img_right);
        TextView txt_header = (TextView) findViewById(R.id.txt_header);

        img_left.setImageResource(R.drawable.icon_back);
        // This comes from HomeActivity's txt_title extra, "Math Formulas". Without the extra, the
        // header gets null.
        title = getIntent().getStringExtra("txt_title");
        edt_searchview = (EditText) findViewById(R.id.edt_searchview);
        txt_header.setText(title);
        listtrick = new ArrayList<HashMap<String, String>>();
        lvtrick = (ListView) findViewById(R.id.lvtrick);
        String[] strings = getResources().getStringArray(R.array.maths_formulas);
        Log.e("Total-1", "" + strings.length);
        // The index is stored as a string under pos; with 5 formulas, the entries get pos "0"
        // through "4".
        for (int i = 0; i < strings.length; i++) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("title", strings[i]);
            map.put("pos", "" + i);
            listtrick.add(map);
        }
        trickadp = new AdapterTrick(listtrick, MathsFormulasActivity.this, Const.MathsFormulas);
        lvtrick.setAdapter(trickadp);
        img_close = (ImageView) findViewById(R.id.img_close);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the box triggers onTextChanged, which passes an empty sequence to
                // getFilter and hides the icon.
                img_close.setVisibility(View.INVISIBLE);
                edt_searchview.setText("");
            }
        });

        img_left.setImageResource(R.drawable.icon_back);
        img_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        img_right.setImageResource(R.drawable.profile);
        img_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MathsFormulasActivity.this, AboutUsActivity.class);
                // Request code 1001 makes the return land in onActivityResult below.
                startActivityForResult(i, 1001);
            }
        });

        edt_searchview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering happens on every change rather than after editing ends, so
                // afterTextChanged stays empty.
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
        // The hiding is reapplied on resume and on each focus gain, so the system bars stay hidden
        // after the window returns.
        mUtilities.hidesystemui(getWindow());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUtilities.hidesystemui(getWindow());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request and result codes are ignored. Returning from AboutUsActivity, which already
        // requested an ad in its onCreate, starts another ad load.
        new ADMobFullScreen().showAd(this);
    }
}
