package lib.bible.search

import lib.page.core.BaseActivity2

/**
 * Searches the Bible text; opened with the chosen Bible under the extra "bible".
 */
class SearchActivity : BaseActivity2()
