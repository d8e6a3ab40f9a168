/*
 * Lists the five kinds of work, from recitation posts to scheduled live streams.
 */
package com.zenlarel.common.model

enum class WorkType{
    RecitationPost,LiveStream,Gallery,ShortVideo,LiveStreamScheduled
}
