package lib.page.core

import java.io.InputStream

/** Something held open until it is released (ActiveResource). */
interface Resource

/** The kind of a resource. */
interface ResourceType

/** Base of the listener interfaces. */
interface BaseListener

/** The outcome of a computation; a Failure holds its exception. */
interface Outcome {
    class Failure(@JvmField val exception: Throwable) : Outcome
}

/** A piece of a byte buffer, data[pos until limit], linked to its neighbours; a shared one is never pooled. */
class BufferSegment(val data: ByteArray, var pos: Int, var limit: Int, val shared: Boolean, val owner: Boolean) {
    var next: BufferSegment? = null
    var prev: BufferSegment? = null

    constructor() : this(ByteArray(8192), 0, 0, false, true)
}

/** The header of a stream: a first byte above 0 says a document follows. */
class StreamHeader(private val flag: Int) {
    fun hasDocument() = flag > 0

    companion object {
        fun parse(stream: InputStream) = StreamHeader(stream.read())
    }
}

/** The one table of extensions a payload may carry. */
object ExtensionTable {
    fun getInstance() = this
}

fun checkRegistry(table: ExtensionTable) = check(table === ExtensionTable) { "Unknown extension table" }

/** A stream's document: the bytes after its header. */
class Payload(val bytes: ByteArray) {
    companion object {
        fun parseFrom(stream: InputStream, extensions: ExtensionTable) = Payload(stream.readBytes())
    }
}

/** The rows of ContentDao's queries (no Room database is built for it). */
class ContentEntity

class CategoryEntity

class ContentWithUnit

class SubjectEntity
