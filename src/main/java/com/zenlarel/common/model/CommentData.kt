/*
 * Holds one comment or reply with its author, counts and an optional list of loaded sub-comments,
 * and pages further sub-comments into that list. getNextQuery builds the first page query when
 * more sub-comments are counted than held. addMoreSubComment then stores the next query of each
 * loaded page and appends that page's items.
 */
package com.zenlarel.common.model

import app.common.helpers.isTestEnv
import app.common.helpers.truncate
import d.i.b.util.DateFormatUtils
import com.zenlarel.common.service_providers.model.UserProfile

data class CommentData(
    val author: UserProfile,
    var content: String,
    val created_at: String,
    val id: String,
    val like_count: Int,
    val subcomments_count: Int,
    val work_id: String,
    var isTop: Boolean = false,
    var subcomments: MutableList<CommentData>?,
    //以下为回复特有字段
    val parent_id: String?,
    val reply_to_id: String?,
    val reply_to_author: UserProfile?,
    var nextQueryStr: String? = null
) {
    val createTime get() = DateFormatUtils.formatRelativeTime(created_at)

    val parentId get() = parent_id ?: id
    val replyToId get() = id

    fun addMoreSubComment(comments: ListDataResp<CommentData>) {
        nextQueryStr = comments.nextQuery()
        subcomments?.let {
            // A held list of exactly two entries is discarded, so the page replaces it; other
            // sizes are appended to. A null list stays null, though nextQueryStr is still updated.
            if (it.size == 2)
                it.clear()
            comments.data?.let { list ->
                it.addAll(list)
            }
        }
    }

    /**
     * A null list counts as zero, so subcomments_count 5 with 2 held gives true.
     */
    fun hasMoreSubComment() = subcomments_count > (subcomments?.size ?: 0)
    fun getNextQuery(): String? {
        // Build the first sub-comment page query when none is stored yet
        if (hasMoreSubComment() && nextQueryStr == null)
            nextQueryStr = "/v1/works/$work_id/comments/$id/subcomments?size=8"
        return nextQueryStr
    }

    fun isReply() = parent_id != null
    fun replyThis() = "回复本条${if (isTestEnv()) "[id:$id, pId:$parent_id]" else ""}"

    fun showCommentName() = if (reply_to_author == null) author.nick_name else "${
        author.nick_name?.truncate(
            3
        )
    } 回复 ${reply_to_author.nick_name}"
}
