package lib.page.core

// Interim, until the first commit's DataManager.kt (still on not-built.txt) builds: DataManager with
// only the note flag, which the tutorial stores when it ends and the start reads. When DataManager.kt
// comes off not-built.txt, this file goes.
object DataManager {
    private const val NOTE_ENABLED_KEY = "note_enabled"

    fun setNoteEnabled(enabled: Boolean) = Prefs.putBoolean(NOTE_ENABLED_KEY, enabled)

    fun isNoteEnabled(): Boolean = Prefs.getBoolean(NOTE_ENABLED_KEY, false)
}
