package lib.page.core.weather

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.Prefs
import lib.page.core.util.CLog
import org.json.JSONObject

/**
 * Asks the weather service for the weather where the device last was, and stores the answer
 * (JSON with "icon" and "temp") for the weather delivery under WeatherActivity.SERVICE_WEATHER.
 * The service's address is the setting [WEATHER_URL_KEY]; without it, or without a known
 * location, nothing is asked.
 */
class WeatherController {
    fun requestWeatherData(context: Context) {
        val base = Prefs.getString(WEATHER_URL_KEY, "")
        val location = lastLocation(context)
        if (base.isEmpty() || location == null) return
        val url = String.format(Locale.US, "%sweather?lat=%.4f&lon=%.4f", base, location.latitude, location.longitude)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                val body = try {
                    connection.inputStream.bufferedReader().use { it.readText() }
                } finally {
                    connection.disconnect()
                }
                if (JSONObject(body).has("temp")) Prefs.putString(WeatherActivity.SERVICE_WEATHER, body)
            } catch (e: Exception) {
                CLog.e("weather request failed: $e")
            }
        }
    }

    private fun lastLocation(context: Context): Location? {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) return null
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
    }

    companion object {
        /** The weather service's base address, ending in "/". */
        const val WEATHER_URL_KEY = "weather_base_url"
    }
}
