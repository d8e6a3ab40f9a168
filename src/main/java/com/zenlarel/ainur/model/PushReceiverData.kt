/*
 * Pairs an optional NExtras with an optional integer rom_type, and both may be null.
 */
package com.zenlarel.ainur.model

data class PushReceiverData(
    val n_extras: NExtras?,
    val rom_type: Int?
)
