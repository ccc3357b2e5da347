package lib.page.core

/**
 * Runs a load body against a subscriber on the calling thread. An exception thrown by the body
 * reaches the subscriber's onError.
 */
class ItemLoader<T> private constructor(private val body: (ItemSubscriber<T>) -> Unit) {

    fun load(subscriber: ItemSubscriber<T>) {
        try {
            body(subscriber)
        } catch (e: Exception) {
            subscriber.onError(e)
        }
    }

    companion object {
        fun <T> create(body: (ItemSubscriber<T>) -> Unit): ItemLoader<T> = ItemLoader(body)
    }
}
