/*
 * Five fixed constants whose ordinals follow the listed order, with UNKNOWN first at 0 and THIRD
 * last at 4.
 */
package com.cylara.quatelin.analytics.openmeasurement.utils

enum class Quartile {
    UNKNOWN,
    START,
    FIRST,
    SECOND,
    THIRD,
}
