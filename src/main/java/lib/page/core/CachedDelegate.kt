/*
 * Read-only delegate for TypedMapOwner properties; each read returns the inherited Accessor's get
 * for the owning instance.
 */
package lib.page.core

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class CachedDelegate<K : Any, V : Any, T : V>(key: KClass<out K>, cacheSize: Int):
    TypedMapOwner.Accessor<K, V, T>(key, cacheSize),
    ReadOnlyProperty<TypedMapOwner<K, V>, V> {
    override fun getValue(thisRef: TypedMapOwner<K, V>, property: KProperty<*>): T {
        return get(thisRef)
    }
}
