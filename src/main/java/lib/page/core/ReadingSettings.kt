package lib.page.core

/** How the verse screen lays out its verses. */
object ReadingSettings {
    /** The gap under a single verse; below 0 the screen's own one-verse spacer shows. */
    val verseGap: Int
        get() = Prefs.getInt("VERSE_GAP", -1)
}
