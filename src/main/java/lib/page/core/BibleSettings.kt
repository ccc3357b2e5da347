package lib.page.core

/** The Bible translations named by the catalogue, and the one the reader has chosen. */
object BibleSettings {
    private val catalog = BibleCatalog()

    fun getBibleList(): List<String> = catalog.translationNames

    /** The name of the reader's Bible (the setting holds its code), else the catalogue's first. */
    fun getDefaultBible(): String = BibleDataManager.bibleName()

    /** "kr" for a Korean text, else the language of the translation's source. */
    fun getLanguageCode(bible: String?): String {
        val source = bible?.let { catalog.translationFiles[it]?.get(1) } ?: catalog.englishSource
        return if (source == catalog.koreanSource) "kr" else source
    }

    /** The database file of [bible]'s text. */
    fun getDatabaseName(bible: String): String? = catalog.translationFiles[bible]?.get(0)

    /** The Bible list's language manager: this object. */
    fun getLanguageManager(): BibleSettings = this

    fun getBibleNames(): List<String> = getBibleList()

    /** The chosen Bible's place in the list. */
    fun getSelectedBibleIdx(): Int = BibleDataManager.bibleCodes().indexOf(BibleDataManager.bibleCode())
}
