package lib.page.core

class CachedDelegate<K : Any, V : Any, T : V>(key: ReflectedClass<out K>, cacheSize: Int):
    TypedMapOwner.Accessor<K, V, T>(key, cacheSize),
    ReadOnlyDelegate<TypedMapOwner<K, V>, V> {
    /**
     * Property reads go to the accessor's get for the owning instance.
     */
    override fun getValue(thisRef: TypedMapOwner<K, V>, property: ReflectedProperty<*>): T {
        return get(thisRef)
    }
}
