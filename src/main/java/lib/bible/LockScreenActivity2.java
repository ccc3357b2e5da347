/*
 * Base for lock-screen activities: onCreate hands the activity to LockScreenHelper, and every
 * resume sets the ad controller's state to 0 and cancels the WorkManager unique work whose name
 * OverlayWorkScheduler supplies.
 */
package lib.bible;

import android.os.Bundle;

import androidx.work.WorkManager;

import lib.page.core.AppContext;
import lib.page.core.BaseActivity2;
import lib.page.core.LockScreenHelper;
import lib.page.core.OverlayWorkScheduler;
import lib.page.core.util.CLog;

public abstract class LockScreenActivity2 extends BaseActivity2 {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LockScreenHelper.init(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getAdController().setAdState(0);
        WorkManager.getInstance(AppContext.getAppContext()).cancelUniqueWork(OverlayWorkScheduler.instance.getUniqueWorkName());
        CLog.d("DEV_OVERLAY", "OVERLAY_WORK CANCEL!!");
    }
}
