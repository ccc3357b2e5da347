package lib.page.core

import java.lang.reflect.Member
import kotlin.reflect.KClass

/** Holds one value per type id. */
abstract class TypedMapOwner<K : Any, V : Any> {
    /** The values by type id; null where a type has none. */
    abstract val values: List<V?>

    /** Reads the value at the type id of key from an owner. */
    open class Accessor<K : Any, V : Any, T : V>(val key: KClass<out K>, val id: Int) {
        @Suppress("UNCHECKED_CAST")
        fun get(owner: TypedMapOwner<K, V>): T = owner.values[id] as T
    }
}

/** A class read by reflection; data() lists its members. */
abstract class ReflectedClassImpl<T : Any>(val data: () -> Data) : KClass<T> {
    class Data(val members: Collection<ReflectedCallable<*>>)
}

/** A callable read by reflection; its descriptor names an extension receiver if it has one. */
interface ReflectedCallable<out R> {
    val descriptor: Descriptor

    interface Descriptor {
        val extensionReceiver: Any?
    }
}

interface MemberProperty<T, out R> : ReflectedCallable<R>

/** A property with two receivers; resolveMember finds the Java field or method behind it. */
interface TwoReceiverProperty<A, B, out C> {
    fun resolveMember(): Member
}
