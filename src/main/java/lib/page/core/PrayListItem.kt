package lib.page.core

import java.util.Hashtable
import lib.bible.pray.PraySettingViewmodel

/**
 * One row of the delivery-settings list: a subject header (detail holds the SUBJECT row) or a
 * category row (category) with the category's info for its explain button.
 */
class PrayListItem(
    val type: PraySettingViewmodel.Companion.ItemType,
    val detail: Hashtable<String, String>?,
    val category: PrayRowContent?,
    val categoryItem: CategoryItem? = null
)

/**
 * A category row of the settings list: the pray_category row, the preview text and image of its
 * next prayer, the content id of a chapter summary and which summary row (start or end) it is.
 */
class PrayRowContent(
    val row: CategoryRow,
    val description: String?,
    val imageName: String,
    val chapter: Int?,
    val kind: Int = 0
)
