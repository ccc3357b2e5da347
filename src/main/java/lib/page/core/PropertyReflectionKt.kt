package lib.page.core

import kotlin.reflect.KClass

/** Returns the member properties of this class that are not extensions. */
public fun <T : Any> KClass<T>.memberProperties(): Collection<MemberProperty<T, *>> =
    (this as ReflectedClassImpl<T>).data().members
        .filter { it.isNotExtension() && it is MemberProperty<*, *> } as Collection<MemberProperty<T, *>>

/**
 * A callable counts as an extension exactly when its descriptor has an extension receiver.
 */
public fun ReflectedCallable<*>.isExtension(): Boolean = this.descriptor.extensionReceiver != null
public fun ReflectedCallable<*>.isNotExtension(): Boolean = !isExtension()
