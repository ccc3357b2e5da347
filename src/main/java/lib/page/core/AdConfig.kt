/*
 * Gson fills the private fields straight from the JSON keys named in their SerializedName
 * annotations, and the getters only read them back; nothing in the class writes them.
 */
package lib.page.core

import com.google.gson.annotations.SerializedName

/**
 * The action bar's remote icon, as the remote configuration's JSON gives it.
 */
class AdConfig {
    /**
     * A key missing from the JSON leaves the initializer's value: false, null or 0.
     */
    @SerializedName("is_show_icon") private val showIcon: Boolean = false
    @SerializedName("icon_img") private val iconImg: String? = null
    @SerializedName("icon_url") private val iconUrl: String? = null
    @SerializedName("icon_txt") private val iconTxt: String? = null
    @SerializedName("txt_want_day") private val txtWantDay: Int = 0
    @SerializedName("txt_max_count") private val txtMaxCount: Int = 0

    fun isShowIcon(): Boolean = showIcon
    fun getIconImg(): String? = iconImg
    fun getIconUrl(): String? = iconUrl
    fun getIconTxt(): String? = iconTxt
    fun getTxtWantDay(): Int = txtWantDay
    fun getTxtMaxCount(): Int = txtMaxCount
}
