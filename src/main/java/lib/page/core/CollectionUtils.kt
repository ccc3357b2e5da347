package lib.page.core

object CollectionUtils {
    /** The element at index, or null when the list is null or too short. */
    fun <T> getOrNull(list: List<T>?, index: Int): T? = list?.getOrNull(index)

    /** The first element in the collection's order, or null when it is empty. */
    fun <T> getFirst(collection: Collection<T>): T? = collection.firstOrNull()
}
