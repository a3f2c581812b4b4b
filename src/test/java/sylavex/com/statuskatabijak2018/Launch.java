/*
 * Builds the activity named by the package's launch intent, sends it a down touch, then polls
 * every 10 ms, at most 500 times (about five seconds), for the intent it starts next. It builds
 * that activity too and prints each visible text view in its window. start drives the flow, open
 * turns an intent into a set-up activity, and print walks the view tree.
 */
package sylavex.com.statuskatabijak2018;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its launcher would, in Robolectric, and prints what the quote screen shows.
 * README's start command runs it; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = open(intent);
        System.out.println("Started " + splash.getClass().getSimpleName() + "; touching it.");
        splash.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Intent next = null;
        // If nothing is started within the 500 polls, next stays null and open fails when it reads
        // the component.
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(10);
            next = shadowOf(splash).getNextStartedActivity();
        }
        Activity screen = open(next);
        System.out.println("The splash opened " + screen.getClass().getSimpleName() + ", which shows:");
        print(screen.getWindow().getDecorView());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException when the named class is not an Activity; setup then
        // takes the activity through create, start and resume with the given intent.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // isShown also needs every ancestor to be visible, so text inside a hidden container is
        // skipped.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        // The walk is depth-first with children in index order, so lines print in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
