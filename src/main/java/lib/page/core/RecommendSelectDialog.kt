/*
 * Shows the checked topics as a numbered list under a title that counts them. Cancel only closes
 * the dialog. Start saves the list through the view model and then closes it. The topics are
 * filtered once, when the dialog is constructed, so later changes to their checked state are not
 * shown. The dismiss callback runs only after the save returns, and only from start, never from
 * cancel.
 */
package lib.page.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import lib.bible.R
import lib.bible.popup.book.BookDialogViewModel

/**
 * The topics the reader checked, in the order they will be read; "start" makes them the reading
 * list (recommend reading order) and then runs the dismiss callback.
 */
class RecommendSelectDialog(context: Context, val viewModel: BookDialogViewModel, picked: List<CategoryData>) :
    BaseDialog(context) {
    /**
     * Filtered at construction: five picked topics with two checked give two rows and a title
     * count of 2.
     */
    private val topics = picked.filter { it.userState().isChecked() }
    /**
     * Stays null until setOnDismissCallback is called; then start simply closes the dialog.
     */
    private var onDismissCallback: (() -> Unit)? = null

    fun setOnDismissCallback(callback: () -> Unit) {
        onDismissCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_recommend_select, null, false)
        setContentView(root)
        root.findViewById<View>(R.id.layout_title).setBackgroundColor(ThemeHelper.appBarColor)
        root.findViewById<TextView>(R.id.text_title).text = context.getString(R.string.txt_recommend_select_count, topics.size)
        root.findViewById<RecyclerView>(R.id.recycler_select).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = topics.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.layout_recommend_select_item, parent, false)
                ) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    // Positions are 0-based, so the first row reads "1. " followed by the topic's
                    // name.
                    holder.itemView.findViewById<TextView>(R.id.text_book).text = "${position + 1}. ${topics[position].info.name}"
                }
            }
        }
        // Cancel skips the save and never runs the dismiss callback.
        root.findViewById<View>(R.id.button_cancel).setOnClickListener { dismiss() }
        root.findViewById<View>(R.id.button_start).setOnClickListener {
            // The save runs in a coroutine in the view model's scope. The dialog stays open until
            // saveRecommendUsers returns, so both dismiss and the callback wait for it.
            viewModel.viewModelScope.launch {
                viewModel.saveRecommendUsers(topics)
                dismiss()
                onDismissCallback?.invoke()
            }
        }
    }
}
