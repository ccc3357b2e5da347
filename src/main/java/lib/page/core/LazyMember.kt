package lib.page.core

import java.lang.reflect.Member

public class LazyMember(private val function: TwoReceiverProperty<Any, Any, Any>) : ArityLambda<Member>(0), Producer<Member> {
    /**
     * Each invoke resolves the member again; nothing here caches it.
     */
    override fun invoke(): Member = function.resolveMember()
}
