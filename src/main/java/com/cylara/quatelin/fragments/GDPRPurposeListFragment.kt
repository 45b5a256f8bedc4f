package com.cylara.quatelin.fragments

/**
 * A public top-level extension where true gives 1 and false gives 0.
 */
fun Boolean.toInt(): Int {
    return if (this) {
        1
    } else {
        0
    }
}
