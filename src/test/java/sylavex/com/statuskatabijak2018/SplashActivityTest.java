/*
 * Checks how SplashActivity moves on to MainActivity: a down touch starts it at once, other
 * touches leave the roughly two-second timer in charge, a rotation still yields a single start,
 * and back yields none. Each test gets a fresh set-up splash, and nextScreen polls for the started
 * intent.
 */
package sylavex.com.statuskatabijak2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final ActivityController<SplashActivity> controller =
            Robolectric.buildActivity(SplashActivity.class).setup();
    private final SplashActivity splash = controller.get();

    /** Waits up to the given time for the splash thread to start the next screen. */
    private Intent nextScreen(long millis) throws InterruptedException {
        // Checks once before sleeping, so an already started screen returns at once; waited counts
        // only the 20 ms sleeps, so real waiting runs somewhat longer than millis.
        Intent next = shadowOf(splash).getNextStartedActivity();
        for (long waited = 0; next == null && waited < millis; waited += 20) {
            Thread.sleep(20);
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void touchOpensQuoteScreenAtOnce() throws Exception {
        splash.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));

        Intent next = nextScreen(1500);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void otherTouchesWaitForTheTwoSeconds() throws Exception {
        splash.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 10, 0));

        // Nothing may start within the first second; the next call then allows three more seconds.
        assertNull(nextScreen(1000));
        assertFalse(splash.isFinishing());
        Intent next = nextScreen(3000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void quoteScreenOpensOnceAfterRotationAndNotAfterBack() throws Exception {
        controller.recreate();
        assertEquals(MainActivity.class.getName(), nextScreen(3000).getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns, so a null here means only one
        // start followed the recreation.
        assertNull(nextScreen(500));

        SplashActivity left = Robolectric.buildActivity(SplashActivity.class).setup().get();
        left.onBackPressed();
        assertNull(nextScreen(3000));
    }
}
