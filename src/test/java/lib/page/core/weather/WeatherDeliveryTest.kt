/*
 * Runs the weather delivery against a local WeatherServer. The URL preference, a granted
 * coarse-location permission and a last-known network location let LockScreenService fetch the
 * weather and store it under SERVICE_WEATHER. WeatherActivity, opened as a delivery, then shows
 * that stored weather. On close it returns delivery_done and sets the next arrival within a day. A
 * second test checks how nextArrival chooses between today and tomorrow.
 */
package lib.page.core.weather

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale
import lib.bible.R
import lib.bible.monitoring.LockScreenService
import lib.page.core.Prefs
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weather.WeatherServer

@RunWith(RobolectricTestRunner::class)
class WeatherDeliveryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = WeatherServer(0)

    @After
    fun stop() = server.stop()

    @Test
    fun theServiceFetchesTheWeatherFromTheServiceAndTheDeliveryShowsItThenComesTomorrow() {
        // Written before the service starts, so its fetch goes to this server.
        Prefs.putString(WeatherController.WEATHER_URL_KEY, server.baseUrl())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val here = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 37.5665; longitude = 126.978 }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here)

        // Runs the service's create and start path, then waits up to 10 s for the weather to be
        // stored.
        Robolectric.buildService(LockScreenService::class.java).create().startCommand(0, 1)
        val deadline = System.currentTimeMillis() + 10000
        while (Prefs.getString(WeatherActivity.SERVICE_WEATHER, "").isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        // Builds the expected weather from the server's own answer for the same coordinates and
        // today's date, so the screen is checked against what was served.
        val expected = JSONObject(WeatherServer.answer(37.5665, 126.978, LocalDate.now()))

        // The delivery time set here must appear in the screen's time text.
        Prefs.putString(DialogWeatherSettingCore.WEATHER_DELIVERY_INTERVAL_TIME, "07:30")
        val screen = Robolectric.buildActivity(
            WeatherActivity::class.java,
            Intent(app, WeatherActivity::class.java).putExtra("isDelivery", true).putExtra("from_box", true)
        ).setup().get()
        assertEquals(expected.getString("icon"), screen.findViewById<TextView>(R.id.text_weather_icon).text.toString())
        // The temperature is expected through LocationUtils.getTemp with a degree sign appended.
        assertEquals(LocationUtils.getTemp(expected.getDouble("temp")) + "°", screen.findViewById<TextView>(R.id.text_weather_temp).text.toString())
        assertTrue(screen.findViewById<TextView>(R.id.text_weather_time).text.contains("07:30"))

        screen.findViewById<TextView>(R.id.button_weather_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra("delivery_done", false))
        // Closing also stores the next arrival, which must be later than now and at most 24 h
        // ahead.
        val next = Prefs.getLong(DialogWeatherSettingCore.WEATHER_DELIVERY_ARRIVE_TIME, 0)
        assertTrue(next > System.currentTimeMillis() && next <= System.currentTimeMillis() + 86400000L)
    }

    @Test
    fun theNextArrivalIsTodaysTimeUntilItPassesThenTomorrowsAcrossMidnight() {
        val clock = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        // At 23:45, 00:15 has already passed today and falls after midnight. 23:45 itself counts
        // as passed and moves to the next day. 23:50 is still ahead today.
        val lateEvening = clock.parse("2026-03-10 23:45")!!.time
        assertEquals(clock.parse("2026-03-11 00:15")!!.time, WeatherActivity.nextArrival("00:15", lateEvening))
        assertEquals(clock.parse("2026-03-11 23:45")!!.time, WeatherActivity.nextArrival("23:45", lateEvening))
        assertEquals(clock.parse("2026-03-10 23:50")!!.time, WeatherActivity.nextArrival("23:50", lateEvening))
    }
}
