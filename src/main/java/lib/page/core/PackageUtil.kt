/*
 * Shorthand for getPackageInfo with flags 0, asking no extra details.
 */
package lib.page.core

import android.content.pm.PackageInfo
import android.content.pm.PackageManager

object PackageUtil {
    fun PackageManager.getPackageInfo(packageName: String): PackageInfo = getPackageInfo(packageName, 0)
}
