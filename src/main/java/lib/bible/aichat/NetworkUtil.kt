/*
 * Reports whether the active network runs over Wi-Fi, cellular or Ethernet. It returns false when
 * there is no active network, when its capabilities are null, or when it uses any other transport.
 */
package lib.bible.aichat

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtil {
    fun checkNetworkEnable(pContext: Context): Boolean {
        val networkService = pContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = networkService.activeNetwork ?: return false
        return networkService.getNetworkCapabilities(activeNetwork)?.run {
            when {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } ?: false
    }
}
