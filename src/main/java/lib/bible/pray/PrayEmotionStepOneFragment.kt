/*
 * Builds the first step of a prayer flow, where the user picks an emotion. When the view is
 * created, the emotion list from the activity-scoped PrayViewModel is laid out as rows of two
 * buttons in a scroll view, and the date label shows today and then follows the view model's date
 * string. An info button appears only when ContentDatabase has category 500. Tapping an emotion
 * stores its unit_code in the shared view model, logs an event and calls the host PrayActivity's
 * EmotionAd, so the host activity must be a PrayActivity.
 */
package lib.bible.pray

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Hashtable
import lib.bible.R
import lib.bible.databinding.FragmentPrayEmotionStepOneBinding
import lib.bible.databinding.ItemPrayEmotionChoiceBinding
import lib.page.core.PrayInfoDialog
import lib.page.core.ContentDatabase
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions

class PrayEmotionStepOneFragment : Fragment() {
    /**
     * Scoped to the activity, so the chosen emotion stays visible to the host and to later steps
     * after this fragment is replaced.
     */
    private val viewModel by activityViewModels<PrayViewModel>()
    lateinit var binding:FragmentPrayEmotionStepOneBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pray_emotion_step_one, container, false
        )
        // A lifecycle owner lets LiveData-backed binding expressions in the layout update
        // automatically.
        binding.lifecycleOwner = this
        initView()
        initDateText()
        (activity as PrayActivity).initdeliveryTime(500)
        // Category "500" matches the code passed to initdeliveryTime and the info log event. A
        // null result hides the info button.
        val g = ContentDatabase.getOrCreateInstance()
            .getCategoryItem(500.toString())
        if (g != null) {
            binding.btnInfo.visibility = View.VISIBLE

            ViewExtensions.onThrottleClick(binding.btnInfo){
                EventLogger.sendEventLog("click_pray_info_500")

                PrayInfoDialog(requireContext(), g, resources.getString(R.string.emotion_sub3))
                    .show()
            }
        } else {
            binding.btnInfo.visibility = View.GONE
        }

        return binding.root
    }

    /**
     * 버튼 레이아웃 생성
     */
    fun inflateEmotionLayout(
        first: Hashtable<String, String>,
        second: Hashtable<String, String>?
    ): View {
        val packname = activity?.packageName?:""
        CLog.d("JSHAN","짝지 -> $first , second $second")
        val _binding = ItemPrayEmotionChoiceBinding.inflate(layoutInflater)
        //첫번째 버튼
        _binding.emotionBtnFirst.setOnClickListener {
            // An entry with no unit_code gives a button that does nothing when tapped.
            first["unit_code"]?.let {emotion->
                viewModel.setuserSelectEmotion(emotion)
                EventLogger.sendEventLog("click_emotion_unitcode_$emotion")
                (activity as PrayActivity).EmotionAd()
            }
        }

        // ( 두번쨰 버튼 )
        _binding.emotionBtnSecond.setOnClickListener {
            // On the last row of an odd-length list, second is null, so this button has no action
            // and gets no text.
            second?.get("unit_code")?.let {emotion->
                EventLogger.sendEventLog("click_emotion_unitcode_$emotion")
                viewModel.setuserSelectEmotion(emotion)
                (activity as PrayActivity).EmotionAd()
            }
        }
        // getIdentifier looks up each icon name as a drawable in the app's package. Any exception
        // is caught, and the label texts below are still set.
        try {
            _binding.emotionImgFirst.setImageResource(
                packname
                    .let { p: String ->
                        resources.getIdentifier(
                            first["icon"],
                            "drawable", p
                        )
                    }
            )
            _binding.emotionImgSecond.setImageResource(
                packname
                    .let { p: String ->
                        resources.getIdentifier(
                            second?.get("icon"),
                            "drawable", p
                        )
                    }
            )
        } catch (e: Exception) {
        }

        _binding.emotionTextFirst.setText(first["unit_name"])
        _binding.emotionTextSecond.setText(second?.get("unit_name"))

        return _binding.root
    }

    //날짜 set viewmodel livedata를 활용하여 날짜 변화를 살피고 결과 변경.
    fun initDateText() {
        val simpleDate: DateFormat =
            SimpleDateFormat("yyyy-MM-dd")
        // Shows today right away as yyyy-MM-dd. The observer below replaces it whenever datestr
        // emits.
        binding.textDate.setText(simpleDate.format(Date()))
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed, even if
        // the fragment itself lives on.
        viewModel.datestr.observe(viewLifecycleOwner,  {str->
            binding.textDate.setText(str)
        })
    }

    /**
     * 감정 구성
     */
    fun initView() {
        val list = viewModel.getAllEmotion()
        // Walks the list in pairs. For five emotions, i runs 0, 2, 4, giving rows (0,1), (2,3) and
        // (4,null). The last row is caught by i+1 == size.
        for (i in list.indices step 2){
            if(i+1 == list.size){
                binding.layoutAllBtn.addView(
                    inflateEmotionLayout(
                        list[i],
                        null
                    )
                )
            }else{
                binding.layoutAllBtn.addView(
                    inflateEmotionLayout(
                        list[i],
                        list[i + 1]
                    )
                )
            }

        }
        //맨위로 버튼 리스너
        ViewExtensions.onThrottleClick(binding.btnTop){
            // Jumps the scroll view back to its top edge.
            binding.layoutPrayScroll.fullScroll(View.FOCUS_UP)
        }
        //스크롤 변동시 맨위로 버튼 표시 결정
        binding.layoutPrayScroll.setOnScrollChangeListener(
            fun(
                v: View?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // The to-top button is shown only while the view is scrolled away from the top.
                binding.btnTop.visibility = if (scrollY == 0) View.GONE else View.VISIBLE
            })
    }
}
