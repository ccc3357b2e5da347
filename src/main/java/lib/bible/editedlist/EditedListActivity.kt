package lib.bible.editedlist

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.bible.R

/**
 * The saved verses of the edited list the screens show (FavoriteAdapter), opened from the settings'
 * favourites row: a row opens it in the content popup, edit shows each row's delete, a row's move
 * handle drags it.
 */
class EditedListActivity : AppCompatActivity() {
    lateinit var adapter: FavoriteAdapter
    private var isEditMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edited_list)
        adapter = FavoriteAdapter(this)
        val list = findViewById<RecyclerView>(R.id.list_edited)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        val touchHelper = ItemTouchHelper(ItemTouchHelperCallback(adapter))
        touchHelper.attachToRecyclerView(list)
        adapter.setDragListener { touchHelper.startDrag(it) }
        val edit = findViewById<Button>(R.id.button_edit)
        edit.setOnClickListener {
            isEditMode = !isEditMode
            edit.setText(if (isEditMode) R.string.str_done else R.string.edit)
            refresh()
        }
    }

    /** Rows saved or taken out in the popup show on return. */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun refresh() {
        adapter.refreshData(isEditMode)
        adapter.notiDataChanged()
    }
}
