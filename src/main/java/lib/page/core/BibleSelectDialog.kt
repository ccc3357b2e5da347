/*
 * Builds and shows a Bible-choice dialog from a fragment's context, using listeners set through
 * chainable setters. setFragment must be called before show, because without a fragment show
 * returns and nothing appears. The list adapter is given this object, and the listener property
 * wraps selectListener in a SelectDialog.Listener, or is null while none is set. The favourites
 * row and the side Bible button both also dismiss the dialog.
 */
package lib.page.core

import android.app.Dialog
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import lib.bible.R
import lib.bible.databinding.DialogSelectBibleBinding
import lib.bible.popup.BibleAdapter

/**
 * The verse screen's Bible choice: the catalogue's Bibles (popup BibleAdapter), the favourites row
 * and the side Bible button. A Bible picked goes to the select listener, the favourites row to the
 * callback.
 */
class BibleSelectDialog : SelectDialog {
    interface SelectListener {
        fun onSelect(index: Int)
    }

    interface Callback {
        fun onDone()
    }

    private var fragment: Fragment? = null
    private var selectListener: SelectListener? = null
    private var callback: Callback? = null
    var dialog: Dialog? = null
        private set

    /**
     * A new wrapper object is built on every read, so two reads are never the same instance.
     */
    override val listener: SelectDialog.Listener?
        get() = selectListener?.let { select ->
            object : SelectDialog.Listener {
                override fun onSelected(index: Int) = select.onSelect(index)
            }
        }

    fun setFragment(fragment: Fragment): BibleSelectDialog {
        this.fragment = fragment
        return this
    }

    fun setSelectListener(listener: SelectListener): BibleSelectDialog {
        selectListener = listener
        return this
    }

    fun setCallback(callback: Callback): BibleSelectDialog {
        this.callback = callback
        return this
    }

    /**
     * Does nothing until show has created the dialog.
     */
    override fun dismiss() {
        dialog?.dismiss()
    }

    fun show() {
        val fragment = fragment ?: return
        val context = fragment.requireContext()
        val binding = DialogSelectBibleBinding.inflate(LayoutInflater.from(context))
        // Each call to show builds a new Dialog and replaces the stored one, so dismiss closes
        // only the latest.
        dialog = Dialog(context).apply { setContentView(binding.root) }
        binding.layoutTitle.setBackgroundColor(ThemeHelper.appBarColor)
        binding.textTitle.setText(R.string.txt_select_bible_title)
        binding.list.adapter = BibleAdapter(context, this).apply { refreshData() }
        binding.itemFavorite.root.findViewById<android.widget.TextView>(R.id.text_bible).setText(R.string.favorite_text)
        // The callback runs before the dialog is dismissed.
        binding.itemFavorite.root.setOnClickListener {
            callback?.onDone()
            dismiss()
        }
        // The dialog is dismissed first, then the side Bible screen opens from the same fragment.
        binding.buttonSetSideBible.setOnClickListener {
            dismiss()
            SideBible.show(fragment)
        }
        binding.buttonDone.setOnClickListener { dismiss() }
        dialog?.show()
    }
}
