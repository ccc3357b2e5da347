/*
 * Three lists share the screen: translations, books and results. The search button trims the input
 * and runs the whole query inline on the click. It opens the chosen translation's database, reads
 * every matching verse into a Hit and hands the hits to ResultAdapter. ResultAdapter keeps the
 * searched word and the hit ids for the tap.
 */
package lib.bible.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.bible.R
import lib.bible.data.BookItem
import lib.page.core.AppRouter
import lib.page.core.BaseActivity2
import lib.page.core.BibleDatabase
import lib.page.core.BibleSettings
import lib.page.core.BibleTag

/**
 * Searches the Bible text for a word, in one book or in all of them; opened with the chosen Bible under the
 * extra "bible" and, from the verse screen, its book under "book". A hit opens the verses found.
 */
class SearchActivity : BaseActivity2() {
    lateinit var bibleAdapter: BibleAdapter
    lateinit var bookAdapter: BookAdapter
    val resultAdapter = ResultAdapter()
    private lateinit var textEmpty: TextView
    private lateinit var editSearch: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        editSearch = findViewById(R.id.edit_search)
        textEmpty = findViewById(R.id.text_empty)
        bibleAdapter = BibleAdapter(this).apply { refreshData() }
        bookAdapter = BookAdapter(this).apply { refreshData(intent.getStringExtra("book") ?: getString(R.string.all_books)) }
        setList(R.id.list_bible, bibleAdapter)
        setList(R.id.list_book, bookAdapter)
        setList(R.id.list_result, resultAdapter)
        findViewById<View>(R.id.button_search).setOnClickListener { search(editSearch.text.toString().trim()) }
    }

    private fun setList(id: Int, listAdapter: RecyclerView.Adapter<*>) {
        findViewById<RecyclerView>(id).apply {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = listAdapter
        }
    }

    /** Finds [word] in the chosen Bible and book ("ALL" for the "all books" entry). */
    fun search(word: String) {
        // Empty input leaves the previous results and the empty text as they were.
        if (word.isEmpty()) return
        // No chosen book, or a book in the all-books category, both give "ALL". Any other book
        // filters by its title.
        val book = bookAdapter.getBook()?.takeIf { it.category != BibleTag.getAllCategory() }?.title ?: "ALL"
        val hits = ArrayList<Hit>()
        // A translation whose text is not on the device finds nothing.
        BibleSettings.getDatabaseName(bibleAdapter.selectedKey ?: "")?.let { name ->
            runCatching {
                // use closes the cursor and the database even when reading throws.
                BibleDatabase(name, 1).use { db ->
                    db.searchVerses(book, word).use { cursor ->
                        while (cursor.moveToNext()) {
                            val verse = BookItem.fromCursor(cursor)
                            hits.add(Hit(verse.id, "${verse.bookName} ${verse.chapter}:${verse.verse} ${verse.content}"))
                        }
                    }
                }
            }
        }
        resultAdapter.submit(word, hits)
        // The empty text shows whenever nothing was found, including when the translation has no
        // database on the device.
        textEmpty.visibility = if (hits.isEmpty()) View.VISIBLE else View.GONE
    }

    class Hit(val id: Int, val text: String)

    /** The verses found; a tap opens them at the tapped one. */
    class ResultAdapter : RecyclerView.Adapter<ResultAdapter.ViewHolder>() {
        val hits = ArrayList<Hit>()
        private var word = ""

        /**
         * The hits are copied into the adapter's own list, so later changes to the caller's list
         * do not reach the rows or the tap.
         */
        fun submit(searchWord: String, list: List<Hit>) {
            word = searchWord
            hits.clear()
            hits.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

        override fun getItemCount(): Int = hits.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.text.text = hits[position].text
            holder.text.setOnClickListener {
                AppRouter.openVerseList(Bundle().apply {
                    // idx is the tapped row's position in hits, and list carries every hit's id in
                    // the same order. Tapping the third row opens the verse list at index 2 of all
                    // found ids.
                    putInt("idx", position)
                    putString("search_word", word)
                    putSerializable("list", ArrayList(hits.map { it.id }))
                })
            }
        }

        class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
    }
}
