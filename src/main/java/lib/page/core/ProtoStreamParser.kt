/*
 * Reads a header and, only when it reports a document, a payload parsed with the checked extension
 * registry; the stream is closed afterwards either way.
 */
package lib.page.core

import java.io.InputStream

fun InputStream.readFromStream(): Pair<Payload?, StreamHeader> {
    return use { stream ->
        val streamHeader = StreamHeader.parse(stream)
        val payload = if (streamHeader.hasDocument()) {
            val extensionRegistry = ExtensionTable.getInstance()
            extensionRegistry.let { checkRegistry(it) }
            Payload.parseFrom(stream, extensionRegistry)
        } else null
        payload to streamHeader
    }
}
