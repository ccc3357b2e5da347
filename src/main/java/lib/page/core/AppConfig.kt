package lib.page.core

/**
 * The app's configuration, reached as AppConfig.instance.
 */
class AppConfig {
    companion object {
        val instance = AppConfig()
    }

    private val settings = Settings()

    fun settings(): Settings = settings

    /**
     * The content database shipped in assets/databases/<dbName>.sql. Version 6 is the version
     * ContentDatabase takes for a device that never stored ALWAYS_PRAY_DB_VER.
     */
    class Settings {
        fun dbName(): String = "always_pray_6.db"
        fun dbVersion(): Int = 6
    }
}
