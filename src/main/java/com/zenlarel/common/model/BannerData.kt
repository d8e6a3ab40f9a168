package com.zenlarel.common.model

data class BannerData(
    val cover_image: String,
    val display_positions: List<String>,
    val end_at: String,
    val id: Int,
    val name: String,
    val start_at: String,
    val status: String,
    val target_url: String,
    val updated_by: Int
) {
    /**
     * isDisplay compares these constant names as strings against display_positions, so both must
     * match exactly.
     */
    enum class DisplayPosition {
        home_tab_feed, profile, home_tab_discovery, avatar_widget
    }

    /**
     * Returns whether this banner data is configured for displaying at the given position.
     *
     * @param position The position to check against [display_positions].
     *
     * @see DisplayPosition
     */
    fun isDisplay(position: DisplayPosition?): Boolean {
        return if (position == null) {
            true // Displayed when no position is given.
        } else {
            // The match is case-sensitive. An empty display_positions list matches no position.
            display_positions.contains(position.name)
        }
    }
}
