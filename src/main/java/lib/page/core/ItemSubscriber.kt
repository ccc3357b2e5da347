package lib.page.core

/**
 * Receives what an [ItemLoader] loads: each result, then the end, or the error that stopped it.
 */
interface ItemSubscriber<T> {
    fun onNext(item: T)
    fun onCompleted()
    fun onError(exception: Throwable)
}
