/*
 * Topic with image, name and type that builds its own listing query string.
 */
package com.zenlarel.common.model

import java.io.Serializable

data class ExcerptsTopic(
    val bg_image: String,
    val name: String,
    val type: String
): Serializable {

    val orderQuery: String
        get() {
            // A type other than the two order names becomes a genre filter, e.g. name Rock gives
            // ?genres=Rock.
            return if (this.type == ExcerptsOrder.selected.name) {
                "?selected=1&order_by=selected"
            } else if (this.type == ExcerptsOrder.popular.name) {
                "?order_by=clout"
            } else {
                "?genres=${name}"
            }
        }

    val isPopular: Boolean
        get() = this.type == ExcerptsOrder.popular.name

}
