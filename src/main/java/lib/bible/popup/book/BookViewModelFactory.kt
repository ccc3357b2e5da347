/*
 * Builds a BookDialogViewModel over the given repository for any requested class, leaving the
 * unchecked cast to fail only where the caller uses T.
 */
package lib.bible.popup.book

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.page.core.RecommendRepository

/** Makes the book picker's view model over [repository]. */
class BookViewModelFactory(private val repository: RecommendRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BookDialogViewModel(repository) as T
}
