/*
 * Captures the generic List<PrayListItem> type for Gson deserialization.
 */
package lib.bible.pray

import com.google.gson.reflect.TypeToken
import lib.page.core.PrayListItem

class PrayListTypeToken : TypeToken<List<PrayListItem>>()
