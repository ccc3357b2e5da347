/*
 * Checks that the THEME preference selects ThemeHelper's background and text colour resources. It
 * also checks that the random theme draws one of the named themes, keeps it until
 * resetCurrentTheme, and varies across redraws.
 */
package lib.page.core

import lib.bible.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeHelperTest {
    @Test
    fun theChosenThemeNamesItsResources() {
        Prefs.putString("THEME", "white")
        // "white" maps to the theme10 resources, and "green" to the theme8 background.
        assertEquals(R.drawable.bg_main_theme10, ThemeHelper.mainBackground)
        assertEquals(R.color.theme10_main_text, ThemeHelper.mainTextColorRes)

        Prefs.putString("THEME", "green")
        assertEquals(R.drawable.bg_main_theme8, ThemeHelper.mainBackground)
        // The themes' text colours differ, so the placeholder colours tell them apart.
        assertNotEquals(ThemeHelper.mainTextColor, AppContext.getAppContext().getColor(R.color.theme10_main_text))
    }

    @Test
    fun aRandomThemeHoldsUntilReset() {
        Prefs.putString("THEME", "random")
        ThemeHelper.resetCurrentTheme()
        val drawn = ThemeHelper.getCurrentTheme()
        assertTrue(drawn in ThemeHelper.THEME_NAMES.values)
        repeat(5) { assertEquals(drawn, ThemeHelper.getCurrentTheme()) }

        val seen = HashSet<String>()
        // Sixty redraws must hit more than one theme, and a single value every time fails the
        // test.
        repeat(60) {
            ThemeHelper.resetCurrentTheme()
            seen.add(ThemeHelper.getCurrentTheme())
        }
        assertTrue(seen.size > 1)
    }
}
