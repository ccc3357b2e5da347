package lib.page.core.weather

/**
 * The weather delivery setting. Its companion names the preference keys the delivery reads:
 * the next arrival (epoch ms) and the chosen time of day ("HH:mm").
 */
class DialogWeatherSettingCore {
    companion object {
        const val WEATHER_DELIVERY_ARRIVE_TIME = "WEATHER_DELIVERY_ARRIVE_TIME"
        const val WEATHER_DELIVERY_INTERVAL_TIME = "WEATHER_DELIVERY_INTERVAL_TIME"
    }
}
