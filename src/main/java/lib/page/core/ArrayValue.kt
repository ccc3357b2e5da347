/*
 * Exposes each array element as a ValueArgument, built on every read.
 */
package lib.page.core

class ArrayValue(type: ValueType, val values: Array<*>) : ValueArgument(type), ElementContainer {
    override val elements: List<ValueArgument>
        get() = values.map { ValueArgument.inst(it!!, null) }
}
