/*
 * Page styles, each mapped to a hyphenated style name string.
 */
package com.zenlarel.common.model

enum class PageStyle(var styleName:String) {
    NEW_YEAR("new-year")
}
