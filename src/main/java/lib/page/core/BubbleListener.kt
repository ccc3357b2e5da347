package lib.page.core

/** Told where the book picker's tooltip bubble goes ([visible] true: it is done with). */
interface BubbleListener {
    fun onBubbleLocation(visible: Boolean, bubbleLocation: Int)
}
