/*
 * Builds the intersection of a list of types. An empty list throws, a single type is returned
 * unchanged, and any error type gives an error type. When flexible types are present, the lower
 * bounds and the upper bounds are intersected separately and combined into one flexible type.
 */
package lib.page.core

fun createIntersectionType(types: List<TypeNode>): TypeNode {
    when (types.size) {
        0 -> throw IllegalStateException("Expected some types".toString())
        1 -> return ListUtils.single(types)
    }
    var hasErrorType = false
    var hasFlexibleType = false
    val lowerBounds = types.map { type ->
        hasErrorType = hasErrorType || ErrorTypeChecks.isError(type)

        when (type) {
            is SimpleTypeNode -> type

            is FlexibleTypeNode -> {
                // A dynamic type ends the whole function through a non-local return, so it wins
                // over error types anywhere in the list.
                if (DynamicTypeChecks.isDynamic(type)) return type
                hasFlexibleType = true
                type.lowerBound()
            }
        }
    }
    if (hasErrorType) return ErrorTypes.createErrorType(ErrorKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
    if (!hasFlexibleType) return TypeIntersections.intersect(lowerBounds)
    val upperBounds = types.map { FlexibleTypeUtils.upperBound(it) }
    return FlexibleTypeFactory.create(TypeIntersections.intersect(lowerBounds), TypeIntersections.intersect(upperBounds))
}
