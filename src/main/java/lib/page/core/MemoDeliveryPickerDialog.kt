/*
 * Dialog that lets the user pick a delivery interval from a number picker and reports the chosen
 * picker position through onValueSelected. onCreate inflates the layout, finds the views and then
 * calls initSetting, which sizes the picker, sets its labels and preselects the entry matching
 * userInitTime.
 */
package lib.page.core

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import lib.bible.R
import lib.bible.userdelivery.MyMemoDeliverySettingActivity

class MemoDeliveryPickerDialog(context: Context, val userInitTime: Long) : BaseDialog(context) {

    private var buttonOk: Button? = null
    private var numberPicker: NumberPicker? = null
    /**
     * Receives the picker position (1 to 26), not a duration; when it is null, OK just closes the
     * dialog.
     */
    var onValueSelected: ((Int) -> Unit)? = null

    internal fun onOkClick(view: View?) {
        if (numberPicker != null) {
            val value = numberPicker!!.value
            onValueSelected?.invoke(value)
            dismiss()
        }
    }

    /**
     * Builds 26 labels: positions 1 and 2 are 15 and 30 minutes, and positions 3 to 26 are 1 to 24
     * hours.
     */
    private fun buildDisplayedValues(): Array<String> {
        val forNumber = mutableListOf<String>()
        forNumber.add("15" + context.resources.getString(R.string.minute))
        forNumber.add("30" + context.resources.getString(R.string.minute))
        for (i in 1..24)
            forNumber.add(i.toString() + context.resources.getString(R.string.hour))

        return forNumber.toTypedArray()
    }

    private fun setupPicker() {
        numberPicker?.maxValue = 26
        numberPicker?.minValue = 1
        numberPicker?.wrapSelectorWheel = false
        numberPicker?.displayedValues = buildDisplayedValues()

        when (userInitTime) {
            900000L -> { // 15분
                numberPicker?.value = 1
            }
            1800000L -> { // 30분
                numberPicker?.value = 2
            }
            else -> { // 1시간부터
                // Hours map to position hours + 2, e.g. three times millisPerHour() gives 3 + 2 =
                // 5, the 3-hour label.
                numberPicker?.value = (userInitTime / MyMemoDeliverySettingActivity.millisPerHour() + 2).toInt()
            }
        }
    }

    fun initSetting() {
        setupPicker()
        buttonOk?.setOnClickListener { onOkClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_numberpicker)

        buttonOk = findViewById<View>(R.id.button_ok) as Button
        numberPicker = findViewById(R.id.number_picker)
        initSetting()
    }
}
