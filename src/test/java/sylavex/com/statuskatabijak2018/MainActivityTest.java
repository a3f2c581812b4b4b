/*
 * Checks MainActivity's quote screen: each test gets its own set-up activity and acts on it
 * through button clicks or dispatched swipes. It then compares the text view with the activity's
 * title array, or inspects the clipboard, the latest toast, the started intent or the interstitial
 * state. showsSaying is the shared check, and swipe and swipeUntilSaying feed touch events to the
 * swipe test.
 */
package sylavex.com.statuskatabijak2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new instance for each test, so these initializers give every test a fresh
     * activity already taken through create, start and resume.
     */
    private final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final TextView info = activity.findViewById(R.id.text);

    private boolean showsSaying() {
        return Arrays.asList(activity.title).contains(info.getText().toString());
    }

    /** Dispatches a swipe to the right, from down through moves to up, to the activity. */
    private void swipe() {
        // All events share one timestamp; the path is down at x 20, moves at 120, 220, 320 and
        // 420, and up at 420, a 400-pixel drag to the right along y 200.
        long time = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 20, 200, 0));
        for (int x = 120; x <= 420; x += 100) {
            activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, 200, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 420, 200, 0));
    }

    /** Swipes until a saying shows, as the swipe stream subscribes on another thread. */
    private void swipeUntilSaying() throws InterruptedException {
        // Runs at most 100 rounds, about two seconds of sleeping in all, and stops as soon as a
        // saying shows; the sleep comes before each swipe.
        for (int i = 0; i < 100 && !showsSaying(); i++) {
            Thread.sleep(20);
            swipe();
        }
    }

    @Test
    public void quoteScreenOpens() {
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals("fonts/Quote.ttf", shadowOf(info.getTypeface()).getFontDescription().getFamilyName());
        assertEquals(12f, info.getLineSpacingExtra(), 0f);
        // The banner's loadAd sets a light grey background, so a non-null background means its ad
        // was requested.
        assertNotNull(activity.findViewById(R.id.adView).getBackground());
        assertTrue(activity.mInterstitialAd.isLoaded());
    }

    @Test
    public void nextAndPreviousShowSayings() {
        activity.findViewById(R.id.Next).performClick();
        assertTrue(showsSaying());
        // Clearing the text makes the next check depend on what Previous writes rather than on
        // what Next left.
        info.setText("");
        activity.findViewById(R.id.Previous).performClick();
        assertTrue(showsSaying());
    }

    @Test
    public void copyPutsSayingOnClipboard() {
        activity.findViewById(R.id.Next).performClick();
        activity.findViewById(R.id.copy).performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(info.getText().toString(), clipboard.getText().toString());
        assertEquals("Text copy", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void swipeShowsSayingWhileResumed() throws Exception {
        swipeUntilSaying();
        assertTrue(showsSaying());

        controller.pause();
        String shown = info.getText().toString();
        swipe();
        assertEquals(shown, info.getText().toString());

        controller.resume();
        // The text is cleared after resuming, so only a swipe handled after resume can make the
        // check pass.
        info.setText("");
        swipeUntilSaying();
        assertTrue(showsSaying());
    }

    @Test
    public void shareSendsSayingThroughChooser() {
        activity.findViewById(R.id.Next).performClick();
        activity.findViewById(R.id.action_settings).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(info.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void everyEighthTapShowsInterstitialAndRequestsNext() {
        // Seven taps leave the loaded ad unshown. The eighth, here on Previous, is expected to
        // show it, which clears loaded and fires onAdClosed; a new load must then be pending.
        for (int tap = 1; tap <= 7; tap++) {
            activity.findViewById(R.id.Next).performClick();
        }
        assertTrue(activity.mInterstitialAd.isLoaded());

        activity.findViewById(R.id.Previous).performClick();
        // The new load's completion is posted to the main looper and has not run yet, so loaded is
        // false and loading is true.
        assertFalse(activity.mInterstitialAd.isLoaded());
        assertTrue(activity.mInterstitialAd.isLoading());
    }
}
