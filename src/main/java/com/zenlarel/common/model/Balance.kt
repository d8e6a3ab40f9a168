/*
 * Holds a single integer balance as an immutable data class.
 */
package com.zenlarel.common.model

data class Balance(val balance: Int)
