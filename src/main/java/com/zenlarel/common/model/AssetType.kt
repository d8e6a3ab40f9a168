/*
 * Lists three asset kinds; the lowercase constant names are exactly what name returns.
 */
package com.zenlarel.common.model

enum class AssetType {
    cover,
    bgm,
    theme
}
