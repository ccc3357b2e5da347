package lib.page.core

/** How flexible a type is; every value but INFLEXIBLE is a flexible bound. */
enum class TypeFlexibility { INFLEXIBLE, FLEXIBLE_UPPER_BOUND, FLEXIBLE_LOWER_BOUND }

/** A type's constructor: its supertypes, parameters and built-in types. */
interface TypeCtor {
    fun getSupertypes(): Collection<TypeRef?>
    fun refine(kotlinTypeRefiner: TypeRefiner): TypeCtor
    val isDenotable: Boolean
    val declarationDescriptor: Any?
    val parameters: List<TypeParameterInfo?>
    fun getBuiltIns(): BuiltInTypes
}

interface TypeRef

interface TypeRefiner

interface TypeParameterInfo

interface BuiltInTypes

fun interface BuiltInsProvider {
    fun provideBuiltIns(): BuiltInTypes
}

object ArrayUtils {
    fun <T> emptyList(): List<T> = kotlin.collections.emptyList()
}

object ListUtils {
    fun <T> single(list: List<T>): T = list.single()
}

/** A type: a simple one, or a flexible one between a lower and an upper simple bound. */
sealed class TypeNode

/** A named type; an error type carries the kind of its error. */
class SimpleTypeNode(val name: String, val error: ErrorKind? = null) : TypeNode() {
    override fun toString() = name
}

/** A flexible type; a dynamic one stands for any type. */
class FlexibleTypeNode(private val lower: SimpleTypeNode, val upper: SimpleTypeNode, val isDynamic: Boolean = false) : TypeNode() {
    fun lowerBound() = lower
}

enum class ErrorKind { INTERSECTION_OF_ERROR_TYPES }

object ErrorTypes {
    fun createErrorType(kind: ErrorKind, text: String) = SimpleTypeNode(text, kind)
}

object ErrorTypeChecks {
    fun isError(type: TypeNode): Boolean = when (type) {
        is SimpleTypeNode -> type.error != null
        is FlexibleTypeNode -> isError(type.lowerBound()) || isError(type.upper)
    }
}

object DynamicTypeChecks {
    fun isDynamic(type: TypeNode) = type is FlexibleTypeNode && type.isDynamic
}

object FlexibleTypeUtils {
    fun upperBound(type: TypeNode): SimpleTypeNode = when (type) {
        is SimpleTypeNode -> type
        is FlexibleTypeNode -> type.upper
    }
}

object FlexibleTypeFactory {
    fun create(lower: SimpleTypeNode, upper: SimpleTypeNode): TypeNode =
        if (lower.name == upper.name) lower else FlexibleTypeNode(lower, upper)
}

object TypeIntersections {
    /** The one type when all are the same, else the type "A & B". */
    fun intersect(types: List<SimpleTypeNode>): SimpleTypeNode {
        val distinct = types.distinctBy { it.name }
        return distinct.singleOrNull() ?: SimpleTypeNode(distinct.joinToString(" & "))
    }
}

/** The type of an annotation argument: the Java class of its values. */
class ValueType(val javaClass: Class<*>)

/** An annotation argument; inst wraps a constant value, typed by its class unless a type is given. */
open class ValueArgument(val type: ValueType, val value: Any? = null) {
    companion object {
        fun inst(value: Any, type: ValueType?) = ValueArgument(type ?: ValueType(value.javaClass), value)
    }
}

/** A value made of element values (an array argument). */
interface ElementContainer {
    val elements: List<ValueArgument>
}
