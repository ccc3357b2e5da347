package lib.page.core

import android.content.pm.PackageManager

/** When the main screen's ad place shows the tutorial entry instead of an ad. */
object AdPolicy {
    /** Stored once the user has opened the tutorial from the ad place. */
    const val tutorialKey = "ad_place_tutorial_opened"
    private const val DAY_MS = 24 * 60 * 60 * 1000L

    /** On the first day after install, until the user has opened the tutorial from it. */
    fun hasAdBlock(packageManager: PackageManager, packageName: String): Boolean =
        !Prefs.getBoolean(tutorialKey, false) &&
            System.currentTimeMillis() - packageManager.getPackageInfo(packageName, 0).firstInstallTime < DAY_MS
}
