/*
 * Creates ChatViewmodel with the given ChatRepository for a ViewModelProvider. It throws
 * IllegalArgumentException for any class that is neither ChatViewmodel nor one of its supertypes.
 */
package lib.bible.aichat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChatViewModelFactory(private val repository: ChatRepository): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        if(modelClass.isAssignableFrom(ChatViewmodel::class.java)) {
            return ChatViewmodel(repository) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
