/*
 * Follows the app from its launcher entry under Robolectric: the splash routes to the tutorial on
 * a first run and to the main screen afterwards. It also checks that a refused notification
 * permission still leads on to the tutorial. Another test steps through the tutorial's six pages
 * to the lock screen. startFrom() builds the splash from the launcher intent and returns the next
 * activity that the app started. click() idles a second before and after each tap, and runUntil()
 * polls the main looper for conditions set off the main thread. Robolectric's queue of started
 * activities carries the results between steps, so each read consumes one intent.
 */
package lib.bible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import lib.bible.databinding.ActivityTutorialBinding;
import lib.bible.tutorial.TutorialActivity;
import lib.page.core.AppRouter;
import lib.page.core.DataManager;
import lib.page.core.Prefs;
import lib.page.core.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherOpensTheTutorialOnTheFirstRunAndTheIconScreenOnceItWasSeen() throws Exception {
        // Each test writes this before any screen starts, so the routing it checks runs with notes
        // disabled.
        DataManager.INSTANCE.setNoteEnabled(false);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

        // No tutorial has been seen yet, so the splash's next screen is the tutorial.
        Intent tutorial = startFrom(launcher);
        assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());

        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class, tutorial).setup().get();
        click(activity.getBinding().buttonClose);
        // Closing the tutorial records that it was seen. The test polls because that flag is
        // written off the main thread.
        runUntil(Utils::isSawTutorial);
        assertTrue(activity.isFinishing());

        // The same launcher intent now leads to the main screen, with the icon-click flag and an
        // item list extra.
        Intent main = startFrom(launcher);
        assertEquals(AppRouter.MAIN_SCREEN, main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("CLICK_ICON", false));
        assertTrue(main.hasExtra("current_item_list"));
    }

    @Test
    public void aRefusedNotificationPermissionStillGoesOnWithTheStart() throws Exception {
        DataManager.INSTANCE.setNoteEnabled(false);
        // With this pref at 0 the splash asks for POST_NOTIFICATIONS when it starts.
        Prefs.putInt("CALL_PERMISSION", 0);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
        // Robolectric records the permission request as a started activity with the
        // request-permissions action. Nothing else has started until the request is answered.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).peekNextStartedActivity());

        // A denied result is fed straight into the splash callback, and the start continues to the
        // tutorial regardless.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(TutorialActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tutorialPrevAndNextMoveThroughSixPagesAndTheLastPageOpensTheVerseScreen() throws Exception {
        DataManager.INSTANCE.setNoteEnabled(false);
        TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        ActivityTutorialBinding binding = activity.getBinding();
        // On the first page (index 0) there is no Prev button.
        assertEquals(View.GONE, binding.buttonPrev.getVisibility());

        // Five Next taps step through indexes 1 to 5, six pages in all.
        for (int page = 1; page <= 5; page++) {
            click(binding.buttonNext);
            assertEquals(page, binding.pager.getCurrentItem());
        }
        // Next on the last page stays at index 5, and that page hides Next while Prev shows.
        click(binding.buttonNext);
        assertEquals(5, binding.pager.getCurrentItem());
        assertEquals(View.GONE, binding.buttonNext.getVisibility());
        assertEquals(View.VISIBLE, binding.buttonPrev.getVisibility());

        click(binding.buttonPrev);
        assertEquals(4, binding.pager.getCurrentItem());
        assertEquals(View.VISIBLE, binding.buttonNext.getVisibility());
        click(binding.buttonNext);

        // The start button lives on the last page's own fragment view, not in the activity
        // binding.
        View page = shownPage(activity);
        assertEquals("6 / 6", ((TextView) page.findViewById(R.id.text_page)).getText().toString());
        click(page.findViewById(R.id.button_start));
        // The start is awaited because the next activity is started after the seen flag is stored.
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(Utils.isSawTutorial());
        assertTrue(activity.isFinishing());
        assertEquals(AppRouter.LOCK_SCREEN, shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Starts the splash with [launcher] and returns the intent of the screen it opens. */
    private Intent startFrom(Intent launcher) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The splash finishes once it has started the next screen, so waiting on that guarantees
        // an intent in the queue.
        runUntil(splash::isFinishing);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private static View shownPage(TutorialActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // ViewPager2's fragment adapter keeps only the current page resumed, so the first
            // resumed fragment is the page on screen.
            if (fragment.isResumed()) return fragment.requireView();
        }
        throw new AssertionError("no page shown");
    }

    /** Clicks past the double-tap guard and lets the screen settle. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the main thread until [done] holds; the tutorial stores its flag on a background thread. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of idling and a 20 ms sleep, about five seconds, then one final check
        // that fails the test if the condition still does not hold.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
