package lib.bible;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import androidx.fragment.app.Fragment;

import lib.bible.databinding.ActivityTutorialBinding;
import lib.bible.tutorial.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

/**
 * The app's start command (README "Start"): the host's part only. Starts the activity that the
 * manifest's MAIN/LAUNCHER intent names through that intent, follows each activity the app opens
 * while that activity is built, and writes a PNG of each screen shown to target/app-start/. Where
 * the tutorial waits for the reader, it reads through it as the reader does (readThrough).
 * Kept out of the default test run (pom: surefire excludes); run it with
 * {@code mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File("target/app-start");
        dir.mkdirs();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 1; intent != null; screen++) {
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> type;
            try {
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("[start] the app opens " + name + ", which is not built yet: the start ends at "
                        + intent + " " + intent.getExtras());
                return;
            }
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Work the screen posted for later, and its background loads, run now, as on a device.
            settle();
            File png = new File(dir, screen + "-" + type.getSimpleName() + ".png");
            writePng(activity.getWindow().getDecorView(), png);
            System.out.println("[start] " + name + " shown: " + png);
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null && activity instanceof TutorialActivity) {
                intent = readThrough((TutorialActivity) activity);
            }
        }
        System.out.println("[start] the last screen opens no other screen by itself");
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * The tutorial waits for the reader: the runner pages through it with its next button and taps
     * the last page's start button, as the reader does, and the reader gives the lock screen the
     * permissions it then asks for (drawing over other apps, the phone state).
     */
    private static Intent readThrough(TutorialActivity tutorial) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        ActivityTutorialBinding binding = tutorial.getBinding();
        while (binding.buttonNext.getVisibility() == View.VISIBLE) {
            settle();
            binding.buttonNext.performClick();
        }
        settle();
        for (Fragment page : tutorial.getSupportFragmentManager().getFragments()) {
            if (page.isResumed()) page.requireView().findViewById(R.id.button_start).performClick();
        }
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        settle();
        System.out.println("[start] read through the tutorial");
        return shadowOf(app).getNextStartedActivity();
    }

    private static void writePng(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
