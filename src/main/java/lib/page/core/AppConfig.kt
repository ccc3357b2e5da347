package lib.page.core

import android.os.Bundle

/**
 * The app's configuration, reached as AppConfig.instance.
 */
class AppConfig {
    companion object {
        val instance = AppConfig()

        /** Opens the search screen with the bundle's "bible" and "book". */
        fun openSearch(bundle: Bundle) = AppRouter.openScreen(SEARCH_SCREEN, bundle)

        const val SEARCH_SCREEN = "lib.bible.search.SearchActivity"

        fun getRecommendConfig(): RecommendConfig = RecommendConfig
    }

    fun getRecommendConfig(): RecommendConfig = RecommendConfig

    /** The recommend topic being read (its code; -1 when none is). */
    object RecommendConfig {
        fun getCode(): Int = RecommendRepository.runningCode()

        fun getCategory(): Int = getCode()
    }

    /** Where the recommend topics are kept, and the topic being read. */
    object BibleBackgroundConfig {
        object Storage {
            fun getDatabase(): ContentDatabase = ContentDatabase.getOrCreateInstance()
        }

        class Background(private val title: String?) {
            fun getTitle(): String? = title
        }

        fun getStorage(): Storage = Storage

        fun getCurrentBackground(): Background =
            Background(RecommendRepository().getCurrentTerm()?.title?.name)
    }

    private val settings = Settings()

    /** The Bible whose verse ids the content database's prayers and quizzes name. */
    val quizBase: Int = BibleDataManager.defaultBibleCode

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
