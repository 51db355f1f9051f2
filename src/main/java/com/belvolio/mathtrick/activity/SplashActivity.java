/*
 * Plays a typewriter animation of two text views' combined text. After a fixed 3000 ms delay it
 * starts HomeActivity and finishes itself, so back cannot return here. onDestroy clears the
 * handler, so the delayed launch never fires once the splash is gone.
 */
package com.belvolio.mathtrick.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.belvolio.mathtrick.R;
import com.belvolio.mathtrick.utils.Typewriter;

public class SplashActivity extends Activity {

    private TextView mtTxt,mtTxt2;
    private boolean isOpen=false;
    private Context mContext;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        mContext=SplashActivity.this;

        mtTxt = (TextView) findViewById(R.id.mtTxt);
        mtTxt2 = (TextView) findViewById(R.id.mtTxt2);

        Typewriter simpleTypeWriterView = (Typewriter) findViewById(R.id.txtanimation);

        mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent intent=new Intent(SplashActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        },3000L);
        //set character delay
        simpleTypeWriterView.setCharacterDelay(150L);
        //animate text
        simpleTypeWriterView.animateText( mtTxt.getText().toString() +" \n\t\t"+mtTxt2.getText().toString());
    }

    @Override
    protected void onDestroy() {
        // Leaving during the splash must not open Home later.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
