/*
 * WorkData holds one feed work whose untyped content is read according to the type string, which
 * is compared against WorkType names. Four views (poem, live, gallery, short video) each return
 * the typed value passed to the constructor first. Otherwise, when the type matches, they parse
 * content once through a Gson round trip and keep the result in a transient field. Most display
 * helpers branch on type and read through these views to build titles, share text, cover URLs,
 * counts and icon strings from resources. The cover URL helpers all build on getCover, and some
 * text helpers add the id when running in the test environment.
 */
package com.zenlarel.common.model

import android.graphics.drawable.Drawable
import android.text.Spanned
import androidx.core.text.HtmlCompat
import app.common.helpers.isTestEnv
import d.i.b.util.DateFormatUtils
import app.work.ui.WorkTextHelper
import com.google.gson.Gson
import com.zenlarel.common.service_providers.model.UserProfile
import java.io.Serializable
import tech.obnevik.common.R
import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.DisplayUtil
import tech.obnevik.library.util.ResUtil

/**
 * Typed views of content passed in are constructor properties, so they take part in equals, hashCode
 * and copy. Views parsed later are cached outside them and are not carried over by a copy.
 */
data class WorkData(
    val id: String,
    val is_adviser: Boolean,
    val is_self_owned: Boolean,
    var like_by_self: Boolean,
    var like_count: Int,
    var share_count: Int,
    val comment_count: Int,
    var type: String,
    val created_at: String,
    val advice: Advice,
    val user_info: UserProfile,
    val likers: ArrayList<UserProfile>,
    val app_share_url: String,
    var content: Any,
    val wxgroup_redirect_url: String?,
    val wx_share_image_url: String?,
    val category: String?,
    val label: String?,
    val popular_title: String?,
    val intro_msg: String?,
    val views_desc: String?,
    val pinned_comments: List<CommentData>?,
    var commentCount: Int,
    var commentId: String?,
    var openComments: Boolean,
    var h5_share_url: String = "",
    var is_pgc: Boolean,

    private var _poemContent: PoemContent?,

    private var _liveContent: LiveContent?,

    private var _galleryContent: GalleryContent?,

    private var _shortVideoContent: ShortVideoContent?,
    var homeworkId: String? = null
) : Serializable {

    /**
     * This is true only when the ids match and playback is not paused; id is non-null, so a null
     * workId never matches.
     */
    fun isCurrentPlay(workId: String?, isPause: Boolean): Boolean {
        return this.id == workId && !isPause
    }

    /**
     * A matching id picks the red circle and anything else, including null, picks the translucent
     * black one; the !! throws if the resource lookup returns null.
     */
    fun getPlayIconBackground(workId: String?):Drawable{
        return if(this.id == workId ){
            ResUtil.getDrawable(R.drawable.shape_circle_bg_red)!!
        }else{
            ResUtil.getDrawable(R.drawable.shape_circle_bg_black_alpha40)!!
        }
    }

    fun getShareTitle(): String? {
        // A nickname longer than six characters is cut to its first five plus "...", so an
        // eight-character name becomes five characters and three dots, while a six-character name
        // stays whole. A null name has length 0 and stays null, and the templates below then print
        // it as "null".
        val nickName = if ( this.user_info.nick_name?.length?:0 > 6 ) {
            this.user_info.nick_name?.substring(0,5) +  "..."
        } else
            this.user_info.nick_name

        // Each known type has its own template, and an unknown type returns the raw type string as
        // the title.
        return when {
            this.type == WorkType.LiveStream.name -> {
                "${nickName}正在直播，快点开看看！"
            }
            this.type == WorkType.RecitationPost.name -> {
                "${nickName}的作品:${this.poemContent?.poem?.title}"
            }
            // A null gallery or photo list prints "null" before the photo-count suffix.
            this.type == WorkType.Gallery.name -> {
                "${nickName}的作品:${this.galleryContent?.photos?.size}张照片"
            }
            this.type == WorkType.ShortVideo.name -> {
                "${nickName}发布了一个作品，快点开看看！"
            }
            else -> {
                return this.type
            }
        }
    }

    fun getShareDescription(): String? {
        return when {
            // A live work with no title falls back to the fixed recommendation text.
            this.type == WorkType.LiveStream.name -> {
                this.liveContent?.title ?: "推荐你看这个直播"
            }
            this.type == WorkType.RecitationPost.name -> {
                // Text longer than 100 characters is cut to its first 99, because the substring
                // end is exclusive; 150 characters give 99, and exactly 100 stay whole.
                if((this.poemContent?.poem?.content?.length?:0) > 100){
                    this.poemContent?.poem?.content?.substring(0,99) ?: ""
                }else{
                    this.poemContent?.poem?.content ?: ""
                }
            }
            this.type == WorkType.Gallery.name -> {
                if((this.galleryContent?.description?.length?:0) > 100){
                    this.galleryContent?.description?.substring(0,99) ?: ""
                }else{
                    this.galleryContent?.description ?: ""
                }
            }
            this.type == WorkType.ShortVideo.name -> {
                "推荐你看这个视频"
            }
            else -> {
                // As in getShareTitle, an unknown type returns the type string itself.
                return this.type
            }
        }
    }

    fun getShareCoverCompress(): String? {
        // The explicit share image URL is preferred and returned unchanged. Only when it is null
        // does the cover from getCover get used, and that can be "" for unknown types.
        val shareCover = this.wx_share_image_url ?: getCover()
        RLog.d("getShareCoverCompress:$shareCover")
        return shareCover
    }

    fun getShareLiveCoverCompress(): String? {
        // The crop query is 600 wide and 600 * 0.8 = 480 high, anchored at the top of the image.
        val shareCover = getCover() + "?imageMogr2/crop/600x" + (600 * 0.8).toInt() + "/gravity/north"
        RLog.d("getShareLiveCoverCompress:$shareCover")
        return shareCover
    }

    /**
     * Each type reads its cover from its own view. A missing view or field, or an unknown type,
     * yields "", so callers always get a non-null string.
     */
    fun getCover(): String {
        return when {
            this.type == WorkType.LiveStream.name -> {
                return liveContent?.cover ?: ""
            }
            this.type == WorkType.RecitationPost.name -> {
                return poemContent?.cover?.image_url ?: ""
            }
            this.type == WorkType.Gallery.name -> {
                return galleryContent?.getPhotoCover() ?: ""
            }
            this.type == WorkType.ShortVideo.name -> {
                return shortVideoContent?.cover_url ?: ""
            }
            else -> {
                return ""
            }
        }
    }

    /**
     * This appends an image-processing query that bounds the cover by 1024 by 1024 at quality 75
     * in webp format.
     */
    fun getCoverCompress(): String {
        return "${getCover()}?imageView2/2/w/1024/h/1024/q/75/format/webp"
    }

    /**
     * The sizes are converted from dp to px first; at density 2, a request of 100 by 50 gives
     * w/200/h/100.
     */
    fun getCoverParams(width: Int, height: Int): String {
        val svWidth = DisplayUtil.dp2px(width)
        val svHeight = DisplayUtil.dp2px(height)
        return "${getCover()}?imageView2/2/w/${svWidth}/h/${svHeight}/q/75/format/webp"
    }

    // Converts the untyped content into the given model through a JSON round trip
    private fun <T> parseContent(clazz: Class<T>): T {
        val gson = Gson()
        // Because content is typed Any, it is serialized to a JSON tree and read back as the
        // requested class. A tree whose shape does not fit that class makes fromJson throw.
        val temp = gson.toJsonTree(this.content)
        return gson.fromJson(temp, clazz)
    }

    fun isShorVideoType(): Boolean {
        return this.type == WorkType.ShortVideo.name
    }

    @Transient
    private var parsedShortVideoContent: ShortVideoContent? = null

    val shortVideoContent: ShortVideoContent?
        get() {
            // Parsing runs only when the type matches and neither a constructor value nor an
            // earlier parse result exists, so each work parses at most once while the result is
            // non-null.
            if (this.type == WorkType.ShortVideo.name && _shortVideoContent == null && parsedShortVideoContent == null) {
                parsedShortVideoContent = parseContent(ShortVideoContent::class.java)
            }
            // The constructor value wins over the cache; for other types this returns
            // _shortVideoContent, which may be null.
            return _shortVideoContent ?: parsedShortVideoContent
        }

    fun showCommentCount(): String? {
        // This reads the mutable commentCount, not comment_count, which showFeedCommentCount
        // reads. Zero shows the "评论" label, 150 shows "99+", and 99 shows "99".
        if (this.commentCount == 0) {
            return "评论"
        }
        if (this.commentCount > 99) {
            return "99+"
        }
        return "${this.commentCount}"
    }

    /**
     * Poems get the audio string resource, short video and live share the play resource, and every
     * other type gets null.
     */
    fun showWorkTypeIcon(): String? {
        return when {
            this.type == WorkType.RecitationPost.name -> {
                ResUtil.getString(R.string.if_audio)
            }
            this.type == WorkType.ShortVideo.name -> {
                ResUtil.getString(R.string.if_play)
            }
            this.type == WorkType.LiveStream.name -> {
                ResUtil.getString(R.string.if_play)
            }
            else -> {
                null
            }
        }
    }

    fun showFeedCommentContent(): Spanned? {
        // A null or empty list returns null here, so the index 0 reads below always find an
        // element.
        if (this.pinned_comments.isNullOrEmpty()) {
            return null
        }
        val content = this.pinned_comments[0].content
        // Only the first pinned comment is shown: the author name in bold, a full-width colon,
        // then the content. The content is inserted raw, so any HTML in it is interpreted by
        // fromHtml.
        return HtmlCompat.fromHtml("<b>${pinned_comments[0].author.nick_name}</b>：$content", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun showFeedCommentCount(): String? {
        // Zero or a negative count gives null; 12 gives "查看全部12条评论".
        if (this.comment_count <= 0) {
            return null
        }
        return "查看全部${this.comment_count}条评论"
    }

    fun isPoemType(): Boolean {
        return this.type == WorkType.RecitationPost.name
    }

    fun isGalleryType(): Boolean {
        return this.type == WorkType.Gallery.name
    }

    fun isLiveType(): Boolean {
        return this.type == WorkType.LiveStream.name
    }

    fun canPlay(): Boolean {
        // Live works use canLivePlay and short videos use canPlay. The == true comparison treats a
        // null view as not playable, and every other type is never playable.
        if (this.type == WorkType.LiveStream.name && this.liveContent?.canLivePlay() == true) {
            return true
        }
        if (this.type == WorkType.ShortVideo.name && this.shortVideoContent?.canPlay() == true) {
            return true
        }
        return false
    }

    fun likeCount(): String? {
        // Live works show hotnessResult instead of likes, defaulting to "0". Other works show a
        // positive like count, or the "送花" label when the count is zero.
        return if (this.type == WorkType.LiveStream.name) {
            this.liveContent?.hotnessResult ?: "0"
        } else if (this.like_count > 0) {
            "${this.like_count}"
        } else {
            "送花"
        }
    }

    /**
     * A work the user has liked gets the filled flower glyph, and other works get the outline
     * glyph. A space and the count follow, so 3 likes give the glyph plus " 3"; with no likes the
     * invitation text follows instead.
     */
    fun getLikeCount(): String {
        if (isLiveType()) {
            return this.liveContent?.hotnessResult ?: "0"
        }
        val flowerIcon = if (like_by_self) {
            ResUtil.getString(R.string.if_like_flower_fill)
        } else {
            ResUtil.getString(R.string.if_like_flower)
        }
        return flowerIcon + if (this.like_count > 0) " ${this.like_count}" else " 为TA送花"
    }

    fun getLiveStatus(): String? {
        return if (this.type == WorkType.LiveStream.name) {
            this.liveContent?.getStatusName()
        } else {
            return null
        }
    }

    fun getHotTitle(): String? {
        // The popular title is preferred; otherwise getTitle is used, which may carry the
        // test-environment id prefix.
        return this.popular_title ?: this.getTitle()
    }

    fun getTitle(): String? {
        // An unknown type uses the raw type string, and a missing view or field gives "".
        val title = when {
            this.type == WorkType.LiveStream.name -> {
                this.liveContent?.title ?: ""
            }
            this.type == WorkType.RecitationPost.name -> {
                this.poemContent?.poem?.title ?: ""
            }
            this.type == WorkType.Gallery.name -> {
                this.galleryContent?.description ?: ""
            }
            this.type == WorkType.ShortVideo.name -> {
                this.shortVideoContent?.description ?: ""
            }
            else -> {
                this.type
            }
        }
        // In the test environment the id is shown in front of the title
        return if (isTestEnv()) "[${id}]$title" else title
    }

    fun getTimeText(): String {
        // When parseDate yields null, this returns "很久以前". Otherwise it returns a month and day,
        // with the bracketed id appended in the test environment.
        val date = DateFormatUtils.parseDate(created_at) ?: return "很久以前"
        val idTag = if (isTestEnv()) "【${id}】" else ""
        return DateFormatUtils.formatDate(date, "MM 月 dd 日") + idTag
    }

    fun getTrackTitle(): String? {
        return when {
            this.type == WorkType.RecitationPost.name -> {
                return this.poemContent?.poem?.title
            }
            else -> {
               null
            }
        }
    }

    fun getTrackTypeID(): String? {
        return when {
            this.type == WorkType.RecitationPost.name -> {
                return this.poemContent?.poem?.id
            }
            else -> {
                null
            }
        }
    }

    fun getTypeName(): String? {
        return when {
            this.type == WorkType.Gallery.name -> {
                // The gallery label is a string resource, a space and the photo count, defaulting
                // to 0; 5 photos give the label followed by "5张照片".
                return ResUtil.getString(R.string.if_gallery) + ' ' + (this.galleryContent?.photos?.size ?: 0) + "张照片"
            }
            this.type == WorkType.LiveStream.name -> {
                return this.liveContent?.typeName ?: ""
            }
            else -> {
                // Poems, short videos and unknown types take their label from WorkTextHelper.
                return WorkTextHelper.getWorkTypeLabel(this.type)
            }
        }
    }

    fun getWorkCategoryText(): String? {
        // Known category keys map to fixed Chinese labels; an unknown key is returned as-is, and
        // null gives "".
        return when (this.category) {
            "horticulture" -> "园艺"
            "english" -> "英语"
            "health" -> "健康"
            "sports" -> "运动"
            "calligraphy" -> "书法"
            "recitation" -> "朗诵"
            "vocal" -> "声乐"
            "chinese_opera" -> "戏曲"
            "entertainment" -> "娱乐"
            "painting" -> "绘画"
            "reading" -> "阅读"
            "instrument" -> "器乐"
            "photography" -> "摄影"
            "handicraft" -> "手工"
            "model_show" -> "模特秀"
            else -> {
                return this.category ?: ""
            }
        }
    }

    fun getNavWorkType(): String? {
        return this.type
    }

    @Transient
    private var parsedPoemContent: PoemContent? = null

    val poemContent: PoemContent?
        get() {
            // This follows the same parse-once rule as shortVideoContent, keyed on RecitationPost.
            if (this.type == WorkType.RecitationPost.name && _poemContent == null && parsedPoemContent == null) {
                parsedPoemContent = parseContent(PoemContent::class.java)
            }
            return _poemContent ?: parsedPoemContent
        }

    fun getWorkContent(): String? {
        // Only poems supply body text; every other type gives "", prefixed by the id in the test
        // environment.
        var workData =
            when {
                this.type == WorkType.RecitationPost.name -> {
                    this.poemContent?.poem?.content ?: ""
                }
                else -> {
                    ""
                }
            }
        return if (isTestEnv()) "[${id}]$workData" else workData
    }

    @Transient
    private var parsedGalleryContent: GalleryContent? = null

    val galleryContent: GalleryContent?
        get() {
            // This follows the same parse-once rule, keyed on Gallery.
            if (this.type == WorkType.Gallery.name && _galleryContent == null && parsedGalleryContent == null) {
                parsedGalleryContent = parseContent(GalleryContent::class.java)
            }
            return _galleryContent ?: parsedGalleryContent
        }

    @Transient
    private var parsedLiveContent: LiveContent? = null

    val liveContent: LiveContent?
        get() {
            // This follows the same parse-once rule, keyed on LiveStream.
            if (this.type == WorkType.LiveStream.name && _liveContent == null && parsedLiveContent == null) {
                parsedLiveContent = parseContent(LiveContent::class.java)
            }
            return _liveContent ?: parsedLiveContent
        }

    fun getLabelChinese(): String {
        // Only these two label keys are translated; any other value, including null, gives "".
        return if (this.label == "official_recommendation") {
            "官方推荐"
        } else if (this.label == "popular_topic") {
            "热门活动"
        } else {
            ""
        }
    }

    fun getWorkTypeText(): String? {
        return when {
            this.type == WorkType.Gallery.name -> {
                "影集"
            }
            this.type == WorkType.RecitationPost.name -> {
                "朗诵"
            }
            this.type == WorkType.LiveStream.name -> {
                "直播"
            }
            this.type == WorkType.ShortVideo.name -> {
                "短视频"
            }
            else -> {
                null
            }
        }
    }

    /**
     * The listen count printed here is like_count, and getJoinCount below reads the same field.
     */
    fun getPlayCount(): String {
        return "${ResUtil.getString(R.string.if_earphone)} ${this.like_count} 次收听"
    }

    fun getJoinCount(): String {
        return " ${this.like_count} 人已加入"
    }

    fun getOrderedCount(): String? {
        // Live works show the reservation count from stats with a suffix, defaulting to "0". Other
        // works return a bare "0" with no suffix.
        return if (this.type == WorkType.LiveStream.name) {
            (this.liveContent?.stats?.order_count?.toString() ?: "0") + "人已预约"
        } else {
            "0"
        }
    }

    fun getPublishSuccessTitle(): String? {
        return when {
            this.type == WorkType.RecitationPost.name -> {
                "${this.user_info.nick_name} 朗诵作品"
            }
            this.type == WorkType.Gallery.name -> {
                "${this.user_info.nick_name} 影集"
            }
            this.type == WorkType.ShortVideo.name -> {
                "${this.user_info.nick_name} 短视频"
            }
            else -> {
                "作品"
            }
        }
    }

    fun likeColor(): Int {
        // getNavWorkType returns type, so live works are always grey. Other works use the primary
        // color only when liked by the current user.
        if(getNavWorkType() == WorkType.LiveStream.name){
            return ResUtil.getColor(R.color.color_666)
        }
        return ResUtil.getColor( if(like_by_self ) {
            R.color.colorPrimary
        }else{
            R.color.color_666
        })
    }

    fun homePlayUrl(): String? {
        return when {
            this.type == WorkType.LiveStream.name -> {
                // Live works delegate to LiveContent.homePlayUrl, short videos return the raw
                // video_url, and all other types return null.
                return this.liveContent?.homePlayUrl()
            }
            this.type == WorkType.ShortVideo.name -> {
                return this.shortVideoContent?.video_url
            }
            else -> {
                return null
            }
        }
    }
}
