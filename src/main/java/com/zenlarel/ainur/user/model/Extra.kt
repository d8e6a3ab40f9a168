/*
 * Holds a message's sender-relationship flags; only following_sender is mutable, so it can be
 * updated in place.
 */
package com.zenlarel.ainur.user.model

data class Extra(
    val followed_by_sender: Boolean,
    var following_sender: Boolean,
    val sender_id: String
)
