/*
 * A type constructor for an integer literal that holds the literal value and its candidate types.
 * The candidate list is returned directly as its supertypes. It is not denotable, has no
 * declaration and no parameters, and refining it returns the same instance.
 */
package lib.page.core

class IntegerLiteralType : TypeCtor {
    var value: Long = 0
    /**
     * Reading supertypes before this is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var possibleTypes: ArrayList<TypeRef?>
    /**
     * Must be assigned before getBuiltIns is called, likewise.
     */
    lateinit var builtIns: BuiltInsProvider

    override fun getSupertypes(): Collection<TypeRef?> = possibleTypes

    override fun refine(kotlinTypeRefiner: TypeRefiner): TypeCtor  = this

    override val isDenotable: Boolean get() = false
    override val declarationDescriptor: Void? get() = null
    override val parameters: List<TypeParameterInfo?> get() = ArrayUtils.emptyList()
    override fun getBuiltIns(): BuiltInTypes  = builtIns.provideBuiltIns()

    override fun toString(): String = "IntegerValueType($value)"
}
