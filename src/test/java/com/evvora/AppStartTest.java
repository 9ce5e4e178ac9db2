package com.evvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.evvora.core.splashscreen.BatChuSplashScreenActivity;
import com.evvora.core.startscreen.BatChuStartScreenActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The launcher intent starts the splash, which opens the start screen once. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void launcherOpensStartScreenOnce() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evvora");
        BatChuSplashScreenActivity splash = Robolectric.buildActivity(BatChuSplashScreenActivity.class, launch)
                .setup().get();
        // The interstitial stand-in answers on the main looper, is shown and closes.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BatChuStartScreenActivity.class.getName(), next.getComponent().getClassName());
        // The 8 s timeout finds the ad path already taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
