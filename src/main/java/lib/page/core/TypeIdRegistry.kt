/*
 * Assigns integer ids to classes from a counter starting at 0, leaving the lookup-or-assign policy
 * to subclasses through computeId. Ids stay distinct only if computeId calls the computer at most
 * once per class. keyFor pairs a class with its id in a CachedDelegate, and getAllIds returns the
 * map's live value view.
 */
package lib.page.core

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass

abstract class TypeIdRegistry<K : Any, V : Any> {
    private val idPerType = ConcurrentHashMap<KClass<out K>, Int>()
    private val counter = AtomicInteger(0)

    fun <T : V, KK : K> keyFor(kClass: KClass<KK>): CachedDelegate<K, V, T> = CachedDelegate(kClass, getTypeId(kClass))

    fun <T : K> getTypeId(kClass: KClass<T>): Int = computeId(idPerType, kClass) { counter.getAndIncrement() }

    abstract fun <T : K> computeId(map: ConcurrentHashMap<KClass<out K>, Int>?, forClass: KClass<T>?, computer: (KClass<out K>) -> Int): Int
    fun getAllIds(): Collection<Int> = idPerType.values
}
