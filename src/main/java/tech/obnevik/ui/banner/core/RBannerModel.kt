package tech.obnevik.ui.banner.core

/**
 * One banner page: the image to show and where a click leads. Open, so callers can carry more.
 */
open class RBannerModel {
    var url: String? = null
    var link: String? = null
}
