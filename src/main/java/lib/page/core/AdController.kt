package lib.page.core

/**
 * The ad state of a screen (0: the screen is shown).
 */
class AdController {
    private var adState = 0

    fun setAdState(state: Int) {
        adState = state
    }
}
