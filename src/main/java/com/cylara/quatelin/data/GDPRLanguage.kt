/*
 * Immutable value holding a name, description and language string, plus a default flag.
 */
package com.cylara.quatelin.data

data class GDPRLanguage(
    val name: String,
    val description: String,
    val language: String,
    val default: Boolean
)
