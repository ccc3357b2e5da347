/*
 * Runs a six-page swipeable tutorial whose previous and next buttons follow the current page.
 * Leaving it by close, by back or through doneTutorial calls updateSawTutorialData, which sets the
 * note-enabled flag through DataManager on the IO dispatcher. Close requests finish first and
 * writes the flag afterward. Back and doneTutorial wait for the write to finish. doneTutorial then
 * opens the main activity through AppRouter.
 */
package lib.bible.tutorial

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.bible.LockScreenActivity2
import lib.bible.databinding.ActivityTutorialBinding
import lib.page.core.AppRouter
import lib.page.core.DataManager
import lib.page.core.ThemeHelper
import lib.page.core.util.ViewExtensions

class TutorialActivity : LockScreenActivity2() {

    /**
     * The binding is inflated lazily on first access, which happens in onCreate when
     * setContentView reads its root.
     */
    val binding by lazy {
        ActivityTutorialBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initView()
        initListener()
    }

    private fun applyTheme() {
        binding.run {
            buttonPrev.clearColorFilter()
            buttonNext.clearColorFilter()

            // Both buttons are tinted with the primary color of the theme type currently stored in
            // the settings.
            val themeType = AppRouter.instance.getSettings().getThemeType()
            buttonPrev.setColorFilter(ThemeHelper.getPrimaryColorForType(themeType))
            buttonNext.setColorFilter(ThemeHelper.getPrimaryColorForType(themeType))
        }
    }

    fun initListener() {
        binding.run {
            with(ViewExtensions) {
                buttonClose.onThrottleClick {
                    // finish() returns immediately, so the coroutine goes on to write the flag
                    // after the close has been requested.
                    lifecycleScope.launch(Dispatchers.Main) {
                        finish()
                        updateSawTutorialData()
                    }
                }
            }

            buttonPrev.setOnClickListener{
                movePrev()
            }

            buttonNext.setOnClickListener{
                moveNext()
            }
        }
    }

    fun initView() {
        binding.run {

            val adapter = TutorialPagerAdapter(this@TutorialActivity)
            adapter.createFragment(0)
            pager.adapter = adapter
            pager.registerOnPageChangeCallback( object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Page 0 hides Prev, page 5 (the last of six) hides Next, and middle pages
                    // show both. For example, moving from page 4 to page 5 hides Next.
                    when (position) {
                        0 -> {
                            buttonPrev.visibility = View.GONE
                            buttonNext.visibility = View.VISIBLE
                        }

                        5 -> {
                            buttonPrev.visibility = View.VISIBLE
                            buttonNext.visibility = View.GONE
                        }
                        else -> {
                            buttonPrev.visibility = View.VISIBLE
                            buttonNext.visibility = View.VISIBLE
                        }
                    }
                }
            })

            // This sets the page-0 state before any page-selected callback has adjusted the
            // buttons.
            buttonPrev.visibility = View.GONE
            applyTheme()
        }
    }

    internal fun doneTutorial() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The suspend call returns only after the IO block completes, so the flag is written
            // before finish() and before the main activity starts.
            updateSawTutorialData()

            finish()

            AppRouter.instance.apply {
                startMainActivity(this@TutorialActivity)
            }
        }
    }

    suspend fun updateSawTutorialData() {
        // withContext runs the DataManager write off the main thread and suspends the caller until
        // the write returns.
        withContext(Dispatchers.IO) {
            DataManager.setNoteEnabled(true)
        }
    }

    internal fun moveNext() {
        binding.run {
            // 5 is the last index of the six-page adapter, so Next does nothing there and the
            // index never goes past getItemCount() - 1.
            if(pager.currentItem != 5) {
                pager.currentItem = pager.currentItem + 1
            }
        }
    }

    internal fun movePrev() {
        binding.run {
            // At index 0 Prev does nothing, so the index never drops below zero.
            if(pager.currentItem != 0) {
                pager.currentItem = pager.currentItem - 1
            }
        }
    }

    override fun onBackPressed() {
        lifecycleScope.launch(Dispatchers.Main) {
            // super.onBackPressed runs only after the flag has been written, so the back action
            // waits for the IO write.
            updateSawTutorialData()
            super.onBackPressed()
        }
    }

    inner class TutorialPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = 6
        override fun createFragment(position: Int): Fragment {
            // Each page gets a new TutorialFragment built with its own index, from 0 to 5.
            return TutorialFragment(position)
        }
    }
}
