/*
 * Gives ViewModelProvider a UserContentViewModel over the passed ContentRepository whatever
 * modelClass asks for, so callers must request that class.
 */
package lib.bible.userdelivery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.page.core.ContentRepository

class ViewModelFactory(private val repository: ContentRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = UserContentViewModel(repository) as T
}
