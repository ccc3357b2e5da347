/*
 * Checks under Robolectric that a generated view binding inflates its layout into a parent,
 * exposes the views it names as non-null fields, and with attachToParent true adds its root to
 * that parent.
 */
package lib.bible;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import lib.bible.databinding.DialogIconNotiBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingRuntimeTest {
    @Test
    public void viewBindingInflatesItsLayoutAndFindsItsViews() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(app);
        DialogIconNotiBinding binding = DialogIconNotiBinding.inflate(LayoutInflater.from(app), parent, true);
        assertNotNull(binding.iconNoti);
        assertNotNull(binding.textNoti);
        // Inflating with attachToParent true into an empty frame makes the binding's root the
        // frame's first child.
        assertSame(binding.getRoot(), parent.getChildAt(0));
    }
}
