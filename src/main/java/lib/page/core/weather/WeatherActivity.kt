package lib.page.core.weather

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lib.bible.R
import lib.page.core.Prefs
import lib.page.core.databinding.ActivityWeatherBinding
import org.json.JSONObject

/**
 * The weather delivery: the weather WeatherController stored (SERVICE_WEATHER: icon and temperature)
 * and the time of day it is delivered. Closing a delivery ("isDelivery") moves the next arrival to
 * that time's next turn and reports "delivery_done".
 */
class WeatherActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWeatherBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeatherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val weather = Prefs.getString(SERVICE_WEATHER, "")
        val iconView = findViewById<TextView>(R.id.text_weather_icon)
        val tempView = findViewById<TextView>(R.id.text_weather_temp)
        if (weather.isEmpty()) {
            tempView.text = getString(R.string.txt_weather_none)
        } else {
            val json = JSONObject(weather)
            iconView.text = json.optString("icon")
            tempView.text = LocationUtils.getTemp(json.optDouble("temp")) + "°"
        }
        findViewById<TextView>(R.id.text_weather_time).text = getString(R.string.txt_weather_box_desc, deliveryTime())
        findViewById<TextView>(R.id.button_weather_close).setOnClickListener { finish() }
    }

    override fun finish() {
        if (intent.getBooleanExtra("isDelivery", false)) {
            Prefs.putLong(
                DialogWeatherSettingCore.WEATHER_DELIVERY_ARRIVE_TIME,
                nextArrival(deliveryTime(), System.currentTimeMillis())
            )
            setResult(Activity.RESULT_OK, Intent().putExtra("delivery_done", true))
        }
        super.finish()
    }

    companion object {
        /** The weather as WeatherController stores it: JSON with "icon" and "temp" (degrees). */
        const val SERVICE_WEATHER = "SERVICE_WEATHER"

        /** The time of day ("HH:mm") the weather is delivered. */
        fun deliveryTime(): String = Prefs.getString(
            DialogWeatherSettingCore.WEATHER_DELIVERY_INTERVAL_TIME,
            Prefs.getString("DEFAULT_WEATHER_TIME", "09:00")
        )

        /** The first moment after now at the time of day [time]: today's, or else tomorrow's. */
        fun nextArrival(time: String, now: Long): Long {
            val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(now))
            var arrival = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse("$day $time")!!.time
            if (arrival <= now) arrival += 86400000L
            return arrival
        }
    }
}
