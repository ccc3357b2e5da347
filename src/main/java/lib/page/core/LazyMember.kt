/*
 * Zero-argument lambda that resolves the wrapped property's Member each time it is invoked.
 */
package lib.page.core

import java.lang.reflect.Member
import kotlin.jvm.internal.Lambda

public class LazyMember(private val function: TwoReceiverProperty<Any, Any, Any>) : Lambda<Member>(0), () -> Member {
    override fun invoke(): Member = function.resolveMember()
}
