/*
 * A Runnable on a main-looper Handler reveals the next character and reposts itself while
 * characters remain. mIndex counts the characters shown and mFullText holds the target text.
 * animateText resets both and cancels any pending run before scheduling, and detaching from the
 * window cancels the pending run.
 */
package com.belvolio.mathtrick.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that types its text: animateText shows one more character every character delay, on
 * the main thread, until the whole text stands.
 */
public class Typewriter extends TextView {
    private CharSequence mFullText;
    private int mIndex;
    private long mDelay = 150L;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            // Incrementing before subSequence makes the first run show one character; for "abc"
            // the runs show "a", "ab", "abc" and then stop.
            setText(mFullText.subSequence(0, ++mIndex));
            if (mIndex < mFullText.length()) {
                mHandler.postDelayed(characterAdder, mDelay);
            }
        }
    };

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateText(CharSequence text) {
        mFullText = text;
        mIndex = 0;
        setText("");
        // Cancelling first means a call during an animation restarts on the new text instead of
        // running two chains at once.
        mHandler.removeCallbacks(characterAdder);
        mHandler.postDelayed(characterAdder, mDelay);
    }

    /**
     * The new delay is used from the next scheduled run on.
     */
    public void setCharacterDelay(long millis) {
        mDelay = millis;
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(characterAdder);
        super.onDetachedFromWindow();
    }
}
