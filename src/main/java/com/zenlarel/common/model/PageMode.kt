/*
 * Enumerates four page modes: detail, preview, home and detail list.
 */
package com.zenlarel.common.model

enum class PageMode {
    DETAIL,
    PREVIEW,
    HOME,
    DETAIL_LIST
}
