package lib.bible.aichat

// Does nothing when run.
internal suspend fun inputStringAction() {

}
