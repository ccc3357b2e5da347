package lib.page.core

private val LOCK_FAIL = NamedSymbol("LOCK_FAIL")

private val UNLOCK_FAIL = NamedSymbol("UNLOCK_FAIL")

private val LOCKED = NamedSymbol("LOCKED")

private val UNLOCKED = NamedSymbol("UNLOCKED")

/**
 * Shared single instances, so the states and symbols can be compared by identity.
 */
private val EMPTY_LOCKED = EmptyLockState(LOCKED)

private val EMPTY_UNLOCKED = EmptyLockState(UNLOCKED)

/**
 * Returns a step over a coroutines Mutex that starts locked when locked is true: run locks it for
 * the owner and accept unlocks it.
 */
@Suppress("FunctionName")
fun AsyncStep(locked: Boolean = false): AsyncStep = kotlinx.coroutines.sync.Mutex(locked).let { mutex ->
    object : AsyncStep {
        override suspend fun run(owner: Any) = mutex.lock(owner)
        override fun accept(result: Any) = mutex.unlock(result)
    }
}

fun emptyLockedState(): EmptyLockState = EMPTY_LOCKED

fun emptyUnlockedState(): EmptyLockState = EMPTY_UNLOCKED

fun lockedSymbol(): NamedSymbol = LOCKED

fun unlockedSymbol(): NamedSymbol = UNLOCKED

fun unlockFailSymbol(): NamedSymbol = UNLOCK_FAIL
