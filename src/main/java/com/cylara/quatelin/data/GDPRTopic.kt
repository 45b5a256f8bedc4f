/*
 * Immutable value grouping a topic's id and name with its per-language texts.
 */
package com.cylara.quatelin.data

data class GDPRTopic(
    val id: String,
    val name: String,
    val languages: List<GDPRLanguage>
)
