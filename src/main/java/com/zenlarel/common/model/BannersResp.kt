/*
 * Pairs a BannerData list, which may be null, with a Links value.
 */
package com.zenlarel.common.model

data class BannersResp(val data: List<BannerData>?, val links: Links)
