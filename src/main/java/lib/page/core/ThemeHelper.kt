/*
 * Maps the user's chosen color theme to the drawable and color resources that screens use. It also
 * paints an activity's status bar and action bar to match. Every getter first calls
 * getCurrentTheme, which reads AppState.theme. When that value is "random", getCurrentTheme picks
 * one name from THEME_NAMES and keeps it in currentTheme until resetCurrentTheme clears it. Each
 * getter then switches on the name to return a resource id, and the ColorInt and ColorStateList
 * variants resolve that id through the application context. Because the lookup happens on every
 * access, callers see the new theme on their next read without further setup, apart from the
 * random case.
 */
package lib.page.core

import android.app.Activity
import android.content.res.ColorStateList
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import lib.bible.R
import lib.page.core.util.FunctionUtil

/**
 * A Kotlin object, so there is a single instance and its init block runs on first access.
 * THEME_NAMES and THEME_COUNT are therefore filled before any getter or getCurrentTheme can read
 * them.
 */
object ThemeHelper {
    /**
     * Keys 0 through 9 map to the ten theme names. A name's key plus one is the number that the
     * getters use in resource names: key 7, "green", picks the theme8 resources, and key 0,
     * "night", picks theme1.
     */
    val THEME_NAMES: MutableMap<Int, String>
    /**
     * Cache of the last resolved theme name. In random mode it holds the pick until
     * resetCurrentTheme nulls it. Otherwise every getCurrentTheme call overwrites it with
     * AppState.theme.
     */
    private var currentTheme: String? = null
    /**
     * Set from THEME_NAMES.size after the map is filled, so it is 10. It is passed to
     * FunctionUtil.randomInt as the bound for the random pick.
     */
    val THEME_COUNT: Int

    @get:DrawableRes
    val mainSlideThumb: Int
        get() {
            // As in the other per-theme getters, a name outside the ten falls to else and gets the
            // theme1 resource, which is the same one "night" gets.
            return when (getCurrentTheme()) {
                "night" -> R.drawable.main_slide_thumb_theme1
                "sunset" -> R.drawable.main_slide_thumb_theme2
                "blue" -> R.drawable.main_slide_thumb_theme3
                "mint" -> R.drawable.main_slide_thumb_theme4
                "black" -> R.drawable.main_slide_thumb_theme5
                "classic" -> R.drawable.main_slide_thumb_theme6
                "allblack" -> R.drawable.main_slide_thumb_theme7
                "green" -> R.drawable.main_slide_thumb_theme8
                "dark_green" -> R.drawable.main_slide_thumb_theme9
                "white" -> R.drawable.main_slide_thumb_theme10
                else -> R.drawable.main_slide_thumb_theme1
            }
        }

    /**
     * Resolves mainTextColorRes to a packed color int through the application context's resources.
     * It reflects whatever theme getCurrentTheme returns at the moment of the read.
     */
    @get:ColorInt
    val mainTextColor: Int
        get() = AppContext.getAppContext().resources.getColor(mainTextColorRes)

    /**
     * 메인화면의 텍스트 색상 값을 리턴.
     */
    @get:ColorRes
    val mainTextColorRes: Int
        get() {
            // The resource number follows THEME_NAMES order plus one. For example, "sunset" is key
            // 1, so it gets theme2_main_text.
            return when (getCurrentTheme()) {
                "night" -> R.color.theme1_main_text
                "sunset" -> R.color.theme2_main_text
                "blue" -> R.color.theme3_main_text
                "mint" -> R.color.theme4_main_text
                "black" -> R.color.theme5_main_text
                "classic" -> R.color.theme6_main_text
                "allblack" -> R.color.theme7_main_text
                "green" -> R.color.theme8_main_text
                "dark_green" -> R.color.theme9_main_text
                "white" -> R.color.theme10_main_text
                else -> R.color.theme1_main_text
            }
        }

    @get:DrawableRes
    val prayMyTodoFloatingIcon: Int
        get() {
            // Every listed theme and the else branch return the same drawable, so the result does
            // not change with the theme.
            return when (getCurrentTheme()) {
                "green", "night", "black", "classic", "allblack", "blue", "mint", "sunset", "dark_green", "white" -> R.drawable.icon_pray_my_todo_floating
                else -> R.drawable.icon_pray_my_todo_floating
            }
        }

    @get:DrawableRes
    val wishFloatingIcon: Int
        get() {
            // Like prayMyTodoFloatingIcon, each branch returns the same drawable whatever the
            // theme is.
            return when (getCurrentTheme()) {
                "green", "night", "black", "classic", "allblack", "blue", "mint", "sunset", "dark_green", "white" -> R.drawable.icon_wish_floating
                else -> R.drawable.icon_wish_floating
            }
        }

    /**
     * activity 의 하단 버튼의 글씨색.
     */
    val downButtonTextColor: ColorStateList
        get() {
            // Only the color resource id depends on the theme. The ColorStateList is then built
            // from it on each read.
            val toReturn: ColorStateList
            val colorId: Int
            colorId = when (getCurrentTheme()) {
                "green" -> R.color.down_button_text_actionbar_theme8
                "night" -> R.color.down_button_text_actionbar_theme1
                "blue" -> R.color.down_button_text_actionbar_theme3
                "black" -> R.color.down_button_text_actionbar_theme5
                "classic" -> R.color.down_button_text_actionbar_theme6
                "allblack" -> R.color.down_button_text_actionbar_theme7
                "mint" -> R.color.down_button_text_actionbar_theme4
                "sunset" -> R.color.down_button_text_actionbar_theme2
                "dark_green" -> R.color.down_button_text_actionbar_theme9
                "white" -> R.color.down_button_text_actionbar_theme10
                else -> R.color.down_button_text_actionbar_theme1
            }
            // getColorStateList turns the selector resource into per-state colors, so the button
            // text can change color with the view's state rather than staying a single color.
            toReturn = AppContext.getAppContext().resources.getColorStateList(colorId)
            return toReturn
        }

    @get:DrawableRes
    val overlayButtonBackground: Int
        get() {
            // "night" and unknown names share the unnumbered bg_overlay_btn drawable, while the
            // other nine themes use numbered variants.
            return when (getCurrentTheme()) {
                "green" -> R.drawable.bg_overlay_btn_theme8
                "night" -> R.drawable.bg_overlay_btn
                "blue" -> R.drawable.bg_overlay_btn_theme3
                "black" -> R.drawable.bg_overlay_btn_theme5
                "classic" -> R.drawable.bg_overlay_btn_theme6
                "allblack" -> R.drawable.bg_overlay_btn_theme7
                "mint" -> R.drawable.bg_overlay_btn_theme4
                "sunset" -> R.drawable.bg_overlay_btn_theme2
                "dark_green" -> R.drawable.bg_overlay_btn_theme9
                "white" -> R.drawable.bg_overlay_btn_theme10
                else -> R.drawable.bg_overlay_btn
            }
        }

    @get:DrawableRes
    val strokeLayoutBackground: Int
        get() {
            // Only "white" gets a separate selector. The other nine themes and unknown names share
            // the delivery selector.
            return if (getCurrentTheme() == "white") R.drawable.stroke_layout_background_selector_delivery_white else R.drawable.stroke_layout_background_selector_delivery
        }

    @get:ColorInt
    val primaryColor: Int
        get() {
            val toReturn: Int
            // Resolves primaryColorRes through the application context, so the same
            // theme-to-number mapping applies here.
            toReturn = AppContext.getAppContext().resources.getColor(primaryColorRes)
            return toReturn
        }

    /**
     * 테마별 버튼의 배경.
     */
    @get:DrawableRes
    val primaryButtonBackground: Int
        get() {
            // Same theme-to-number mapping as the color getters. For example, "mint" gets
            // button_primary_theme4, and an unknown name gets theme1.
            return when (getCurrentTheme()) {
                "green" -> R.drawable.button_primary_theme8
                "night" -> R.drawable.button_primary_theme1
                "blue" -> R.drawable.button_primary_theme3
                "black" -> R.drawable.button_primary_theme5
                "classic" -> R.drawable.button_primary_theme6
                "allblack" -> R.drawable.button_primary_theme7
                "mint" -> R.drawable.button_primary_theme4
                "sunset" -> R.drawable.button_primary_theme2
                "dark_green" -> R.drawable.button_primary_theme9
                "white" -> R.drawable.button_primary_theme10
                else -> R.drawable.button_primary_theme1
            }
        }

    /**
     * 테마별 primary 색상.
     */
    @get:ColorRes
    val primaryColorRes: Int
        get() {
            // Also read by primaryColor. An unknown theme name yields theme1_primary, the same as
            // "night".
            return when (getCurrentTheme()) {
                "green" -> R.color.theme8_primary
                "night" -> R.color.theme1_primary
                "blue" -> R.color.theme3_primary
                "black" -> R.color.theme5_primary
                "classic" -> R.color.theme6_primary
                "allblack" -> R.color.theme7_primary
                "mint" -> R.color.theme4_primary
                "sunset" -> R.color.theme2_primary
                "dark_green" -> R.color.theme9_primary
                "white" -> R.color.theme10_primary
                else -> R.color.theme1_primary
            }
        }

    /**
     * 체크가 된 경우 checkbox 안의 배경.
     */
    @get:DrawableRes
    val checkPrayOnBackground: Int
        get() {
            // "night" and unknown names use the unnumbered bg_check_pray_on drawable; the rest use
            // the numbered one for their theme.
            return when (getCurrentTheme()) {
                "green" -> R.drawable.bg_check_pray_on_theme8
                "night" -> R.drawable.bg_check_pray_on
                "blue" -> R.drawable.bg_check_pray_on_theme3
                "black" -> R.drawable.bg_check_pray_on_theme5
                "classic" -> R.drawable.bg_check_pray_on_theme6
                "allblack" -> R.drawable.bg_check_pray_on_theme7
                "mint" -> R.drawable.bg_check_pray_on_theme4
                "sunset" -> R.drawable.bg_check_pray_on_theme2
                "dark_green" -> R.drawable.bg_check_pray_on_theme9
                "white" -> R.drawable.bg_check_pray_on_theme10
                else -> R.drawable.bg_check_pray_on
            }
        }

    /**
     * 테마별 recommend floating 버튼 selector.
     */
    @get:DrawableRes
    val recommendFloatingSelector: Int
        get() {
            // For the white themes:
            if (getCurrentTheme() == "white") return R.drawable.selector_recommend_floating_theme10
            // For everything else:
            return R.drawable.selector_recommend_floating
        }

    /**
     * 말씀 검색 버튼.
     */
    @get:DrawableRes
    val searchByCvButton: Int
        get() {
            // Same theme-to-number mapping. For example, "dark_green" gets
            // button_search_by_c_v_theme9.
            return when (getCurrentTheme()) {
                "green" -> R.drawable.button_search_by_c_v_theme8
                "night" -> R.drawable.button_search_by_c_v_theme1
                "blue" -> R.drawable.button_search_by_c_v_theme3
                "black" -> R.drawable.button_search_by_c_v_theme5
                "classic" -> R.drawable.button_search_by_c_v_theme6
                "allblack" -> R.drawable.button_search_by_c_v_theme7
                "mint" -> R.drawable.button_search_by_c_v_theme4
                "sunset" -> R.drawable.button_search_by_c_v_theme2
                "dark_green" -> R.drawable.button_search_by_c_v_theme9
                "white" -> R.drawable.button_search_by_c_v_theme10
                else -> R.drawable.button_search_by_c_v_theme1
            }
        }

    /**
     * Only two drawables are in play: "white" gets theme10, and every other name, including
     * unknown ones, gets theme0.
     */
    @get:DrawableRes
    val searchButton: Int
        get() {
            // For the white themes:
            return if (getCurrentTheme() == "white") R.drawable.button_search_theme10 else R.drawable.button_search_theme0
        }

    @get:DrawableRes
    val searchTab1Button: Int
        get() {
            // Same theme-to-number mapping as the other search tab getters, with theme1 as the
            // fallback.
            return when (getCurrentTheme()) {
                "green" -> R.drawable.button_search_tab1_theme8
                "night" -> R.drawable.button_search_tab1_theme1
                "blue" -> R.drawable.button_search_tab1_theme3
                "black" -> R.drawable.button_search_tab1_theme5
                "classic" -> R.drawable.button_search_tab1_theme6
                "allblack" -> R.drawable.button_search_tab1_theme7
                "mint" -> R.drawable.button_search_tab1_theme4
                "sunset" -> R.drawable.button_search_tab1_theme2
                "dark_green" -> R.drawable.button_search_tab1_theme9
                "white" -> R.drawable.button_search_tab1_theme10
                else -> R.drawable.button_search_tab1_theme1
            }
        }

    @get:DrawableRes
    val searchTab2Button: Int
        get() {
            // Same theme-to-number mapping as searchTab1Button, for the second tab's drawables.
            return when (getCurrentTheme()) {
                "green" -> R.drawable.button_search_tab2_theme8
                "night" -> R.drawable.button_search_tab2_theme1
                "blue" -> R.drawable.button_search_tab2_theme3
                "black" -> R.drawable.button_search_tab2_theme5
                "classic" -> R.drawable.button_search_tab2_theme6
                "allblack" -> R.drawable.button_search_tab2_theme7
                "mint" -> R.drawable.button_search_tab2_theme4
                "sunset" -> R.drawable.button_search_tab2_theme2
                "dark_green" -> R.drawable.button_search_tab2_theme9
                "white" -> R.drawable.button_search_tab2_theme10
                else -> R.drawable.button_search_tab2_theme1
            }
        }

    @get:DrawableRes
    val searchTab3Button: Int
        get() {
            // Same theme-to-number mapping as searchTab1Button, for the third tab's drawables.
            return when (getCurrentTheme()) {
                "green" -> R.drawable.button_search_tab3_theme8
                "night" -> R.drawable.button_search_tab3_theme1
                "blue" -> R.drawable.button_search_tab3_theme3
                "black" -> R.drawable.button_search_tab3_theme5
                "classic" -> R.drawable.button_search_tab3_theme6
                "allblack" -> R.drawable.button_search_tab3_theme7
                "mint" -> R.drawable.button_search_tab3_theme4
                "sunset" -> R.drawable.button_search_tab3_theme2
                "dark_green" -> R.drawable.button_search_tab3_theme9
                "white" -> R.drawable.button_search_tab3_theme10
                else -> R.drawable.button_search_tab3_theme1
            }
        }

    /**
     * 설정 버튼의 Resource 값을 가져옴.
     */
    @get:DrawableRes
    val settingButton: Int
        get() {
            // "white" gets theme10, and every other name falls to the shared theme0 drawable.
            return if (getCurrentTheme() == "white") R.drawable.button_setting_theme10 else R.drawable.button_setting_theme0
        }

    /**
     * 공유하기 버튼의 Resource 값을 가져옴.
     */
    @get:DrawableRes
    val shareButton: Int
        get() {
            // "white" gets theme10, and every other name falls to the shared theme0 drawable.
            return if (getCurrentTheme() == "white") R.drawable.button_share_theme10 else R.drawable.button_share_theme0
        }

    @get:ColorInt
    val statusBarColor: Int
        get() {
            val toReturn: Int
            // Resolves statusBarColorRes to a color int. applyStatusBarTheme and
            // applyActionBarStyle both read it, and each read calls getCurrentTheme again.
            toReturn = AppContext.getAppContext().resources.getColor(statusBarColorRes)
            return toReturn
        }

    /**
     * 테마별 색상으로 상태 바 컬러 설정.
     */
    @get:ColorRes
    val statusBarColorRes: Int
        get() {
            // Same theme-to-number mapping. For example, "allblack" gets theme7_statusbar, and an
            // unknown name gets theme1_statusbar.
            return when (getCurrentTheme()) {
                "green" -> R.color.theme8_statusbar
                "night" -> R.color.theme1_statusbar
                "blue" -> R.color.theme3_statusbar
                "black" -> R.color.theme5_statusbar
                "classic" -> R.color.theme6_statusbar
                "allblack" -> R.color.theme7_statusbar
                "mint" -> R.color.theme4_statusbar
                "sunset" -> R.color.theme2_statusbar
                "dark_green" -> R.color.theme9_statusbar
                "white" -> R.color.theme10_statusbar
                else -> R.color.theme1_statusbar
            }
        }

    /**
     * dialog, 버튼 스타일을 theme 에 따라 변경..
     */
    @get:DrawableRes
    val dialogButton: Int
        get() {
            // Same theme-to-number mapping, with button_dialog_theme1 for "night" and for unknown
            // names.
            return when (getCurrentTheme()) {
                "green" -> R.drawable.button_dialog_theme8
                "night" -> R.drawable.button_dialog_theme1
                "blue" -> R.drawable.button_dialog_theme3
                "black" -> R.drawable.button_dialog_theme5
                "classic" -> R.drawable.button_dialog_theme6
                "allblack" -> R.drawable.button_dialog_theme7
                "mint" -> R.drawable.button_dialog_theme4
                "sunset" -> R.drawable.button_dialog_theme2
                "dark_green" -> R.drawable.button_dialog_theme9
                "white" -> R.drawable.button_dialog_theme10
                else -> R.drawable.button_dialog_theme1
            }
        }
    /**
     * 임의의 테마 값에 따라 button_primary 리턴.
     *
     * @param type
     */
    @DrawableRes
    fun getPrimaryButtonForType(type: String): Int {
        // Uses the given name instead of the current theme. "night" gives theme1, "sunset" gives
        // theme2, and any other string, including the other eight theme names, gives button_white.
        return if (type == "night") R.drawable.button_primary_theme1 else if (type == "sunset") R.drawable.button_primary_theme2 else R.drawable.button_white
    }

    /**
     * theme에 따른 primary_color 를 사용해야 될 때.
     *
     * @param type
     */
    @ColorInt
    fun getPrimaryColorForType(type: String): Int {
        // Uses the given name instead of the current theme. Every name except "sunset" resolves to
        // theme1_primary, so "blue" returns the same color as "night".
        val id = if (type == "night") R.color.theme1_primary else if (type == "sunset") R.color.theme2_primary else R.color.theme1_primary
        // Returns a resolved color int, not the resource id, through the application context.
        return AppContext.getAppContext().resources.getColor(id)
    }

    /**
     * Returns the name that every getter switches on. A named theme is passed through as is.
     * "random" is resolved to one of the ten names and then held steady, so all resources chosen
     * during one random session match each other.
     */
    fun getCurrentTheme(): String {
        // Read fresh on every call, so a change to AppState.theme between two named themes takes
        // effect on the next getter read without a reset.
        val themeName = AppState.theme
        // The pick is drawn only when currentTheme is null. So after switching from, say, "blue"
        // to "random" without calling resetCurrentTheme, "blue" is kept as the random result.
        if (themeName == "random") {
            // For the random theme, pick one once and keep it until reset.
            if (currentTheme == null) {
                // THEME_COUNT, which is 10, is passed as the bound. The result is used directly as
                // a map key, and the !! that follows requires it to be one of the keys 0 through
                // 9.
                val randomRes = FunctionUtil.randomInt(THEME_COUNT)
                // For example, a draw of 4 stores "black" in currentTheme until the next reset.
                currentTheme = THEME_NAMES[randomRes]!!
            }
        } else {
            // The name is stored as given, so a value outside the ten names reaches each getter's
            // else branch and gets the theme1 or theme0 fallback.
            currentTheme = themeName
        }
        // In random mode this is the cached pick. Otherwise it is the name just copied from
        // AppState.theme.
        return currentTheme as String
    }

    /**
     * 테마를 설정하는 메서드.
     */
    fun applyActionBarStyle(actionbar: View) {
        // "green", "dark_green", "white", "classic" and "allblack" get a flat fill of
        // statusBarColor. The other themes and unknown names get the bg_actionbar_main drawable
        // instead.
        when (getCurrentTheme()) {
            "green", "dark_green", "white", "classic", "allblack" -> actionbar.setBackgroundColor(
                statusBarColor
            )
            else -> actionbar.setBackgroundResource(R.drawable.bg_actionbar_main)
        }
    }

    /**
     * theme값을 null로 초기화.
     */
    fun resetCurrentTheme() {
        // Only matters in random mode, where the next getCurrentTheme call draws a new name. For a
        // named theme the field is rewritten on the next call anyway.
        currentTheme = null
    }

    @get:DrawableRes
    val genderManBackground: Int
        get() {
            // Mostly the same theme-to-number mapping, but "black" shares the theme_1 drawable
            // with "night" instead of having a numbered variant of its own.
            return when (getCurrentTheme()) {
                "green" -> R.drawable.bg_gender_man_theme_8
                "night" -> R.drawable.bg_gender_man_theme_1
                "blue" -> R.drawable.bg_gender_man_theme_3
                "black" -> R.drawable.bg_gender_man_theme_1
                "classic" -> R.drawable.bg_gender_man_theme_6
                "allblack" -> R.drawable.bg_gender_man_theme_7
                "mint" -> R.drawable.bg_gender_man_theme_4
                "sunset" -> R.drawable.bg_gender_man_theme_2
                "dark_green" -> R.drawable.bg_gender_man_theme_9
                "white" -> R.drawable.bg_gender_man_theme_10
                else -> R.drawable.bg_gender_man_theme_1
            }
        }

    /**
     * ***** Set the status bar color *****
     */
    fun setWindowStatusBarColor(activity: Activity, color: Int) {
        // color must be a resolved color int, such as statusBarColor or appBarColor, not an
        // R.color id.
        val window = activity.window
        // Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS let the
        // window paint the status bar background itself. Without both, the statusBarColor set next
        // is not shown.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Applies to this activity's window only, so each activity that wants themed colors has to
        // call this, directly or through applyStatusBarTheme or applyAppBarStatusBarTheme.
        window.statusBarColor = color
    }

    @get:DrawableRes
    val genderWomanBackground: Int
        get() {
            // Same mapping as genderManBackground, including "black" sharing the theme_1 drawable
            // with "night".
            return when (getCurrentTheme()) {
                "green" -> R.drawable.bg_gender_woman_theme_8
                "night" -> R.drawable.bg_gender_woman_theme_1
                "blue" -> R.drawable.bg_gender_woman_theme_3
                "black" -> R.drawable.bg_gender_woman_theme_1
                "classic" -> R.drawable.bg_gender_woman_theme_6
                "allblack" -> R.drawable.bg_gender_woman_theme_7
                "mint" -> R.drawable.bg_gender_woman_theme_4
                "sunset" -> R.drawable.bg_gender_woman_theme_2
                "dark_green" -> R.drawable.bg_gender_woman_theme_9
                "white" -> R.drawable.bg_gender_woman_theme_10
                else -> R.drawable.bg_gender_woman_theme_1
            }
        }

    /**
     * Activity 의 Status Bar color, text color 설정.
     */
    fun applyStatusBarTheme(activity: Activity) {
        // Paints the status bar with the theme's status bar color, resolved at this moment from
        // getCurrentTheme.
        setWindowStatusBarColor(activity, statusBarColor)
        // Passing true lets setLightStatusBarIcons act, so under the "white" theme the status bar
        // icons switch to the light-bar style.
        setLightStatusBarIcons(activity, true)
    }

    @get:ColorInt
    val appBarColor: Int
        get() {
            val toReturn: Int
            // Resolves appBarColorRes through the application context. applyAppBarStatusBarTheme
            // uses it for the status bar.
            toReturn = AppContext.getAppContext().resources.getColor(appBarColorRes)
            return toReturn
        }

    /**
     * Adjusts the decor view's system UI flags for the current theme. Its effect depends entirely
     * on withoutAppBar.
     */
    fun setLightStatusBarIcons(activity: Activity, withoutAppBar: Boolean = false){

        // With the default false, nothing is changed. That is how applyAppBarStatusBarTheme calls
        // it.
        if( withoutAppBar ) {
            val window = activity.window
            // Starts from the existing flags so that other system UI settings on the decor view
            // are kept.
            var decorview = window.decorView.systemUiVisibility
            // Only "white" adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. Other themes write back the flags
            // unchanged, so a light flag set earlier on this window is not removed here.
            if( ThemeHelper.getCurrentTheme() == "white" ) {
                decorview = decorview or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            // Writes the possibly updated flags back to the same decor view they were read from.
            window.decorView.systemUiVisibility = decorview
        }
    }

    /**
     * 테마별 app bar 색상.
     */
    @get:ColorRes
    val appBarColorRes: Int
        get() {
            // Same theme-to-number mapping. For example, "classic" gets theme6_appbar, and an
            // unknown name gets theme1_appbar.
            return when (getCurrentTheme()) {
                "green" -> R.color.theme8_appbar
                "night" -> R.color.theme1_appbar
                "blue" -> R.color.theme3_appbar
                "black" -> R.color.theme5_appbar
                "classic" -> R.color.theme6_appbar
                "allblack" -> R.color.theme7_appbar
                "mint" -> R.color.theme4_appbar
                "sunset" -> R.color.theme2_appbar
                "dark_green" -> R.color.theme9_appbar
                "white" -> R.color.theme10_appbar
                else -> R.color.theme1_appbar
            }
        }

    @get:ColorInt
    val appBarSelectedColor: Int
        get() {
            val toReturn: Int
            // Resolves appBarSelectedColorRes to a color int through the application context.
            toReturn = AppContext.getAppContext().resources.getColor(appBarSelectedColorRes)
            return toReturn
        }

    /**
     * Status bar 를 app bar 색상으로 설정.
     */
    fun applyAppBarStatusBarTheme(activity: Activity) {
        // Uses the app bar color rather than the status bar color, so the status bar blends with
        // an app bar drawn below it.
        setWindowStatusBarColor(activity, appBarColor)
        // Called with the default false, so the icon flags are left exactly as they were.
        setLightStatusBarIcons(activity)
    }

    /**
     * 테마별 선택된 app bar 색상.
     */
    @get:ColorRes
    val appBarSelectedColorRes: Int
        get() {
            // Same theme-to-number mapping, with theme1_appbar_sel for "night" and for unknown
            // names.
            return when (getCurrentTheme()) {
                "green" -> R.color.theme8_appbar_sel
                "night" -> R.color.theme1_appbar_sel
                "blue" -> R.color.theme3_appbar_sel
                "black" -> R.color.theme5_appbar_sel
                "classic" -> R.color.theme6_appbar_sel
                "allblack" -> R.color.theme7_appbar_sel
                "mint" -> R.color.theme4_appbar_sel
                "sunset" -> R.color.theme2_appbar_sel
                "dark_green" -> R.color.theme9_appbar_sel
                "white" -> R.color.theme10_appbar_sel
                else -> R.color.theme1_appbar_sel
            }
        }

    @get:DrawableRes
    val checkboxSettingDrawable: Int
        get() {
            // Same theme-to-number mapping. For example, "sunset" gets checkbox_setting_theme2.
            return when (getCurrentTheme()) {
                "green" -> R.drawable.checkbox_setting_theme8
                "night" -> R.drawable.checkbox_setting_theme1
                "blue" -> R.drawable.checkbox_setting_theme3
                "black" -> R.drawable.checkbox_setting_theme5
                "classic" -> R.drawable.checkbox_setting_theme6
                "allblack" -> R.drawable.checkbox_setting_theme7
                "mint" -> R.drawable.checkbox_setting_theme4
                "sunset" -> R.drawable.checkbox_setting_theme2
                "dark_green" -> R.drawable.checkbox_setting_theme9
                "white" -> R.drawable.checkbox_setting_theme10
                else -> R.drawable.checkbox_setting_theme1
            }
        }

    /**
     * 테마에 따라 알맞은 텍스트 클락 색을 가져옴.
     */
    val textClockColor: ColorStateList
        get() {
            val toReturn: ColorStateList
            // For the white themes:
            val colorId =
                if (getCurrentTheme() == "white") R.color.text_clock_theme10 else R.color.text_clock_theme0
            // "white" gets text_clock_theme10, and every other name gets text_clock_theme0. The
            // selector is resolved into per-state colors on each read.
            toReturn = AppContext.getAppContext().resources.getColorStateList(colorId)
            return toReturn
        }

    @ColorInt
    fun getColorById(colorResource: Int): Int
    {
        // Does not look at the theme. It simply resolves whatever color resource id it is given
        // through the application context.
        return AppContext.getAppContext().resources.getColor(colorResource)
    }
    /**
     * 테마에 따라 날짜 표현에 알맞은 텍스트칼라를 표시.
     */
    val textDateColor: ColorStateList
        get() {
            val toReturn: ColorStateList
            // For the white themes:
            val colorId =
                if (getCurrentTheme() == "white") R.color.text_date_theme10 else R.color.text_date_theme0
            // "white" gets text_date_theme10, and every other name gets text_date_theme0. The
            // selector is resolved into per-state colors on each read.
            toReturn = AppContext.getAppContext().resources.getColorStateList(colorId)
            return toReturn
        }

    /**
     * 테마에 따라 적당한 delivery icon 을 return.
     */
    @get:DrawableRes
    val deliveryIcon: Int
        get() {
            // For the white themes:
            return if (getCurrentTheme() == "white") R.drawable.delivery_icon_white_theme else R.drawable.delivery_small_icon
        }

    /**
     * 테마에 따라 버튼 색을 바꿈.
     */
    @get:DrawableRes
    val startLockscreenButton: Int
        get() {
            // Same theme-to-number mapping, with bg_btn_start_lockscreen1 for "night" and for
            // unknown names.
            return when (getCurrentTheme()) {
                "green" -> R.drawable.bg_btn_start_lockscreen8
                "night" -> R.drawable.bg_btn_start_lockscreen1
                "blue" -> R.drawable.bg_btn_start_lockscreen3
                "black" -> R.drawable.bg_btn_start_lockscreen5
                "classic" -> R.drawable.bg_btn_start_lockscreen6
                "allblack" -> R.drawable.bg_btn_start_lockscreen7
                "mint" -> R.drawable.bg_btn_start_lockscreen4
                "sunset" -> R.drawable.bg_btn_start_lockscreen2
                "dark_green" -> R.drawable.bg_btn_start_lockscreen9
                "white" -> R.drawable.bg_btn_start_lockscreen10
                else -> R.drawable.bg_btn_start_lockscreen1
            }
        }

    /**
     * 테마별 이미지 설정.
     */
    @get:DrawableRes
    val easyBibleButton: Int
        get() {
            // For the white themes:
            return if (getCurrentTheme() == "white") R.drawable.btn_easy_bible_th02 else R.drawable.btn_easy_bible_th01
        }

    /**
     * 테마별 이미지 설정.
     */
    @get:DrawableRes
    val emotionBibleButton: Int
        get() {
            // For the white themes:
            return if (getCurrentTheme() == "white") R.drawable.btn_emotion_bible_th02 else R.drawable.btn_emotion_bible_th01
        }

    /**
     * 즐겨찾기 버튼의 Resource 값을 가져옴.
     */
    @get:DrawableRes
    val favoriteButton: Int
        get() {
            // For the white themes:
            return if (getCurrentTheme() == "white") R.drawable.button_favorite_theme10 else R.drawable.button_favorite_theme0
        }

    @get:DrawableRes
    val newIconBackground: Int
        get() {
            // Same theme-to-number mapping. For example, "blue" gets bg_ic_new_theme3.
            return when (getCurrentTheme()) {
                "green" -> R.drawable.bg_ic_new_theme8
                "night" -> R.drawable.bg_ic_new_theme1
                "blue" -> R.drawable.bg_ic_new_theme3
                "black" -> R.drawable.bg_ic_new_theme5
                "classic" -> R.drawable.bg_ic_new_theme6
                "allblack" -> R.drawable.bg_ic_new_theme7
                "mint" -> R.drawable.bg_ic_new_theme4
                "sunset" -> R.drawable.bg_ic_new_theme2
                "dark_green" -> R.drawable.bg_ic_new_theme9
                "white" -> R.drawable.bg_ic_new_theme10
                else -> R.drawable.bg_ic_new_theme1
            }
        }

    @get:DrawableRes
    val oldIconBackground: Int
        get() {
            // Same mapping as newIconBackground, applied to the old-icon drawables.
            return when (getCurrentTheme()) {
                "green" -> R.drawable.bg_ic_old_theme8
                "night" -> R.drawable.bg_ic_old_theme1
                "blue" -> R.drawable.bg_ic_old_theme3
                "black" -> R.drawable.bg_ic_old_theme5
                "classic" -> R.drawable.bg_ic_old_theme6
                "allblack" -> R.drawable.bg_ic_old_theme7
                "mint" -> R.drawable.bg_ic_old_theme4
                "sunset" -> R.drawable.bg_ic_old_theme2
                "dark_green" -> R.drawable.bg_ic_old_theme9
                "white" -> R.drawable.bg_ic_old_theme10
                else -> R.drawable.bg_ic_old_theme1
            }
        }

    @get:DrawableRes
    val mainBackground: Int
        get() {
            // Same theme-to-number mapping, with bg_main_theme1 for "night" and for unknown names.
            return when (getCurrentTheme()) {
                "green" -> R.drawable.bg_main_theme8
                "night" -> R.drawable.bg_main_theme1
                "blue" -> R.drawable.bg_main_theme3
                "black" -> R.drawable.bg_main_theme5
                "classic" -> R.drawable.bg_main_theme6
                "allblack" -> R.drawable.bg_main_theme7
                "mint" -> R.drawable.bg_main_theme4
                "sunset" -> R.drawable.bg_main_theme2
                "dark_green" -> R.drawable.bg_main_theme9
                "white" -> R.drawable.bg_main_theme10
                else -> R.drawable.bg_main_theme1
            }
        }

    /**
     * 기도 화면 close icon.
     */
    @get:DrawableRes
    val memoDeliveryCloseIcon: Int
        get() {
            // For the white themes:
            return if (getCurrentTheme() == "white") R.drawable.icon_memo_delivery_close else R.drawable.icon_memo_delivery_close
        }

    /**
     * 기도 화면 main icon.
     */
    @get:DrawableRes
    val memoDeliveryMainIcon: Int
        get() {
            // For the white themes:
            return if (getCurrentTheme() == "white") R.drawable.icon_memo_delivery_main_theme10 else R.drawable.icon_memo_delivery_main
        }

    /**
     * Only "white" has its own pray icon; every other name shares bible_delivery_pray.
     */
    @get:DrawableRes
    val bibleDeliveryPrayIcon: Int
        get() {
            // For the white themes:
            return if (getCurrentTheme() == "white") R.drawable.bible_delivery_pray_theme_10 else R.drawable.bible_delivery_pray
        }

    @get:DrawableRes
    val nextButton: Int
        get() {
            // Only "green", "classic" and "white" have their own drawables. The other seven themes
            // and unknown names share theme0.
            return when (getCurrentTheme()) {
                "green" -> R.drawable.button_next_theme8
                "classic" -> R.drawable.button_next_theme6
                "white" -> R.drawable.button_next_theme10
                else -> R.drawable.button_next_theme0
            }
        }

    /**
     * 기도하기 화면으로 이동하는 floating icon을 display하기 위해서 사용.
     */
    @get:DrawableRes
    val prayFloatingIcon: Int
        get() {
            // Every listed theme and the else branch return icon_pray_floating, so the result does
            // not change with the theme.
            return when (getCurrentTheme()) {
                "green", "night", "black", "classic", "allblack", "blue", "mint", "sunset", "dark_green", "white" -> R.drawable.icon_pray_floating
                else -> R.drawable.icon_pray_floating
            }
        }

    /**
     * 테마에 따라 이전 버튼을 return.
     */
    @get:DrawableRes
    val prevButton: Int
        get() {
            // Follows the same pattern as nextButton: "green", "classic" and "white" get their own
            // drawables, and everything else uses theme0.
            return when (getCurrentTheme()) {
                "green" -> R.drawable.button_prev_theme8
                "classic" -> R.drawable.button_prev_theme6
                "white" -> R.drawable.button_prev_theme10
                else -> R.drawable.button_prev_theme0
            }
        }

    /**
     * 이 쪽에다가 theme에 따라서 바뀌는 메인 slide의 bg를 설정
     */
    @get:DrawableRes
    val mainSlideBackground: Int
        get() {
            // Four themes ("green", "classic", "white" and "dark_green") have their own slide
            // backgrounds. All other names share theme0.
            return when (getCurrentTheme()) {
                "green" -> R.drawable.main_slide_bg_theme8
                "classic" -> R.drawable.main_slide_bg_theme6
                "white" -> R.drawable.main_slide_bg_theme10
                "dark_green" -> R.drawable.main_slide_bg_theme9
                else -> R.drawable.main_slide_bg_theme0
            }
        }

    /**
     * THEME_NAMES and THEME_COUNT are declared without initializers, so they must both be assigned
     * here. The map has to be filled before THEME_COUNT reads its size.
     */
    init {
        // Lookup is by integer key, so the HashMap's iteration order plays no part in the random
        // pick.
        THEME_NAMES = HashMap()
        THEME_NAMES[0] = "night"
        THEME_NAMES[1] = "sunset"
        THEME_NAMES[2] = "blue"
        THEME_NAMES[3] = "mint"
        THEME_NAMES[4] = "black"
        THEME_NAMES[5] = "classic"
        THEME_NAMES[6] = "allblack"
        THEME_NAMES[7] = "green"
        THEME_NAMES[8] = "dark_green"
        THEME_NAMES[9] = "white"
        // Computed after the ten puts, giving 10. Adding an entry to the map raises the bound
        // passed to FunctionUtil.randomInt.
        THEME_COUNT = THEME_NAMES.size
    }
}
