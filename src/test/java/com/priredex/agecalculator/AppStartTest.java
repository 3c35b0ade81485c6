package com.priredex.agecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.priredex.agecalculator.ui.activity.MainActivity;
import com.priredex.agecalculator.ui.activity.SplashActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start as the launcher does it: AgeCalculatorApp, SplashActivity, then MainActivity with
 * the Home tab. Also the start command of the README: it writes a PNG of each screen it reaches
 * to target/screens.
 */
public class AppStartTest extends HostTest {

    @Test
    public void launchGoesThroughSplashToMainActivityWithTheHomeTab() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        writePng(splash.get().getWindow().getDecorView(), "splash");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The default remote config shows the app-open interstitial: it loads, shows, closes, and
        // the splash moves on to MainActivity once.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle();
        BottomNavigationView bottomNav = main.get().findViewById(R.id.bottom_nav);
        assertEquals(R.id.home_nav, bottomNav.getSelectedItemId());
        assertEquals(R.id.mainHomeFragment, main.get().currentNavController.getCurrentDestination().getId());
        writePng(main.get().getWindow().getDecorView(), "main_home");
    }

    @Test
    public void splashMovesOnAfterSixSecondsWhenNoAdAnswers() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // An ad that never answers: its events reach nobody.
        splash.get().interstitialAd.setListener(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertFalse(splash.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }
}
