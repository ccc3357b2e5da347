/*
 * Shows one tutorial page with its "n of total" counter. The position travels in the arguments
 * bundle, so a fragment the system recreates through the no-argument constructor still finds it.
 */
package lib.bible.tutorial

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import lib.bible.R
import lib.page.core.util.ViewExtensions.onThrottleClick

/**
 * One page of the tutorial. The last page's start button ends the tutorial.
 */
class TutorialFragment() : Fragment(R.layout.fragment_tutorial) {

    constructor(position: Int) : this() {
        arguments = bundleOf(POSITION to position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val position = requireArguments().getInt(POSITION)
        val pages = resources.getStringArray(R.array.tutorial_pages)
        view.findViewById<TextView>(R.id.text_page).text = getString(R.string.tutorial_page, position + 1, pages.size)
        view.findViewById<TextView>(R.id.text_tutorial).text = pages[position]
        view.findViewById<View>(R.id.button_start).apply {
            // With four pages, only position 3 shows the start button.
            visibility = if (position == pages.size - 1) View.VISIBLE else View.GONE
            onThrottleClick { (requireActivity() as TutorialActivity).doneTutorial() }
        }
    }

    companion object {
        private const val POSITION = "position"
    }
}
