/*
 * Resolves the package's launcher intent and builds whichever activity it names. It then steps the
 * main looper clock to check the splash's typed text and the later switch to Home.
 */
package com.belvolio.mathtrick.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belvolio.mathtrick.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts the app as its launcher does: the splash types its text, then Home opens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherTypesTheSplashThenOpensHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        TextView typed = splash.findViewById(R.id.txtanimation);
        // The expected text is the app name, a space, a newline, two tabs and the tagline.
        String text = app.getString(R.string.app_name) + " \n\t\t" + app.getString(R.string.tagline);

        // One 150 ms step must show exactly the first character.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(text.substring(0, 1), typed.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        String typedSoFar = typed.getText().toString();
        // At 2150 ms a prefix of more than five characters is shown and Home hasn't started yet.
        // After another 850 ms, 3000 ms in all, Home starts and the splash finishes.
        assertTrue(typedSoFar, typedSoFar.length() > 5 && text.startsWith(typedSoFar));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(850));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
