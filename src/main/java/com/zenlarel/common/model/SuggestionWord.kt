/*
 * Pairs a suggestion's text with its highlight string.
 */
package com.zenlarel.common.model

data class SuggestionWord(
    val text: String,
    val highlight: String
)
