package com.cylara.quatelin.utils

/**
 * Counts pieces of work that are under way: enter() before each one starts, leave() when it ends.
 * The block given to notify runs once the count is back to zero, at once if nothing is under way.
 */
class DispatchGroup {
    private var count = 0
    private var block: (() -> Unit)? = null

    @Synchronized
    fun enter() {
        count++
    }

    fun leave() {
        val done = synchronized(this) {
            count--
            if (count == 0) block.also { block = null } else null
        }
        done?.invoke()
    }

    fun notify(block: () -> Unit) {
        val now = synchronized(this) {
            if (count == 0) true else { this.block = block; false }
        }
        if (now) block()
    }
}
