/*
 * Names three operations, SET, INC and DEC, with no values or behaviour attached.
 */
package com.zenlarel.common.service_providers.model

enum class CustomFiledOp {
    SET, INC, DEC
}
