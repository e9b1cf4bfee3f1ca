/*
 * Checks that the splash activity opens the main screen and finishes itself. Without an ad this
 * happens after exactly 1500 ms on the main looper, and with an ad it happens during setup. Both
 * tests share the ad manager's singleton flag.
 */
package com.caldedex.codinglogosquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ad.adcoresdk.manager.AdManager;
import com.caldedex.codinglogosquiz.activity.MainActivity;
import com.caldedex.codinglogosquiz.activity.Splash;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @After
    public void tearDown() {
        // Clears the singleton's flag so that enabling ads in one test cannot leak into the next.
        AdManager.getInstance().setAdAvailable(false);
    }

    @Test
    public void withoutAnAdTheSplashGoesOnToTheMainScreenAfterItsDelay() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Robolectric runs only tasks due within the idled time, so the 1499 ms here stops one
        // millisecond short.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // This brings the total to 1500 ms, so the delayed start runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withAnAdTheSplashAdsCloseGoesOnAtOnce() {
        AdManager.getInstance().setAdAvailable(true);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The looper is never idled in this test, so the start must happen during setup itself.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
