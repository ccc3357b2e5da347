package lib.page.core

import java.util.concurrent.atomic.AtomicReference

/**
 * A pool of [BufferSegment] instances to reduce allocation overhead.
 *
 * Segments are kept in buckets; the bucket is chosen by the current thread's ID.
 * Taking and recycling segments use lock-free atomic operations.
 */
object SegmentPool {

    /** A sentinel segment indicating the pool is temporarily in use (being modified). */
    private val EMPTY = BufferSegment(ByteArray(0), 0, 0, false, false)

    /** The maximum number of bytes to pool per bucket. */
    private val MAX_POOL_SIZE = 65536

    /** Number of buckets in the pool (power of 2 for efficient modulo). */
    private val bucketCount = Integer.highestOneBit(
        Runtime.getRuntime().availableProcessors() * 2 - 1
    )

    /** Each bucket holds a pool for a group of threads (hashed by thread ID). */
    private val buckets: Array<AtomicReference<BufferSegment?>> =
        Array(bucketCount) { AtomicReference() }

    /** Returns a new segment from the pool or creates a new one if the pool is empty. */
    @JvmStatic
    fun take(): BufferSegment {
        val bucketRef = bucketForCurrentThread()
        // Swapping in EMPTY claims the bucket, so a concurrent take or recycle sees EMPTY and
        // backs off.
        val segment = bucketRef.getAndSet(EMPTY) // Mark as in-use by swapping with EMPTY sentinel

        if (segment === EMPTY) {
            // Currently being modified by another thread, don't retry immediately
            return BufferSegment()
        }

        // The EMPTY claim must be replaced with null, or the bucket would look busy forever.
        if (segment == null) {
            // Bucket is completely empty, reset to null and return new segment
            bucketRef.set(null)
            return BufferSegment()
        }

        // Restore the next segment in the chain and detach this one
        bucketRef.set(segment.next)
        segment.next = null
        // While pooled, limit holds the bucket's running byte count, so it is cleared before
        // reuse.
        segment.limit = 0
        return segment
    }

    /** Recycles a segment back to the pool for reuse. */
    @JvmStatic
    fun recycle(segment: BufferSegment) {
        // require throws IllegalArgumentException if the segment is still linked.
        require(segment.next == null && segment.prev == null)

        // Shared segments are never pooled.
        if (segment.shared) return

        val bucketRef = bucketForCurrentThread()
        val head = bucketRef.get()

        // If another thread is modifying, drop this segment to avoid blocking
        if (head === EMPTY) return

        // Head limit is the bucket total; each segment adds 8192, so 16384 becomes 24576. At most
        // eight segments fit.
        val headByteCount = head?.limit ?: 0
        if (headByteCount >= MAX_POOL_SIZE) return // Bucket is full

        segment.next = head
        segment.pos = 0
        segment.limit = headByteCount + 8192

        // If the head changed meanwhile, this segment is dropped, not pooled.
        if (!bucketRef.compareAndSet(head, segment)) {
            // Concurrent modification detected, avoid linking to a stale head
            segment.next = null
        }
    }

    fun bucketForCurrentThread(): AtomicReference<BufferSegment?> {
        val threadId = Thread.currentThread().id
        // bucketCount is a power of two, so masking picks the bucket. Four processors give
        // highestOneBit(7) = 4 buckets.
        val bucketIndex = (threadId and (bucketCount - 1L)).toInt()
        return buckets[bucketIndex]
    }
}
