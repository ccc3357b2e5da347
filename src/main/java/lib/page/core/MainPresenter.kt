package lib.page.core

/**
 * The verse screen's presenter: the screen attaches to it and it calls the screen back.
 */
class MainPresenter {
    interface PresenterView {
        fun initView()
        fun onChapterClick(flag: Boolean)
        fun onQuizClick()
    }

    var view: PresenterView? = null
        private set

    fun attachView(view: PresenterView) {
        this.view = view
    }
}
