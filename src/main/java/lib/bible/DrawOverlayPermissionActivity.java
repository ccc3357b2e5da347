/*
 * Sends the user to the system screen for granting this package the draw-over-other-apps
 * permission, using the "request_code" intent extra as the request code, and finishes once that
 * screen returns; a missing or non-positive code finishes at once.
 */
package lib.bible;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import lib.page.core.AppRouter;

public class DrawOverlayPermissionActivity extends Activity {
    public final void requestOverlayPermission(int i) {
        if (i > 0) {
            startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName())), i);
            return;
        }
        finish();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Only request code 10002 notifies AppRouter; any other returning code just closes the
        // activity.
        if (i == 10002) {
            AppRouter.instance.onOverlayPermissionResult(this);
        }
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        requestOverlayPermission(getIntent().getIntExtra("request_code", 0));
    }
}
