/*
 * Wraps one chorus from the server and derives what list, detail and share screens show. Track
 * data comes from lead_track, mixed_track, video_tracks and audio_tracks, while lyrics, cover and
 * timing come from excerpt. The lead singer goes first in the video list when the lead track has a
 * video, and in the avatar list when it has none, so it never appears in both. Count helpers turn
 * numbers into labels, with zero or null falling back to plain text.
 */
package com.zenlarel.common.model

import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.io.Serializable
import app.common.helpers.currentUserProfile
import com.zenlarel.common.service_providers.model.UserProfile
import tech.obnevik.common.R
import tech.obnevik.library.util.ResUtil

data class ChorusData(
    val id: String? = "",
    val title: String = "",
    val web_share_url: String = "",
    var likes_count: Int? = 0,
    val shares_count: Int? = 0,
    var has_liked: Boolean? = false,
    val lead_track: ChorusTrack? = null,
    val mixed_track: ChorusTrack? = null,
    val video_tracks: ArrayList<VideoTrack>? = null,
    val audio_tracks: ArrayList<AudioTrack>? = null,
    val excerpt: ExcerptData,
    val listeners_count: Int = 0,
    val view_more_link: String? = null,
    val guideSongList: ArrayList<ExcerptData>? = null
) : Serializable {

  // 列表里这条合唱的视频是否在播放
  var isPlayingVideo: Boolean = false

  /**
   * Taken from mixed_track only, so with no mixed track every count label shows 0.
   */
  private val artistsCount: Int
    get() = mixed_track?.artists_count ?: 0

  // 获取所有合唱用户的数据
  fun getAllRecordUserInfo(): ArrayList<UserProfile?> =
      ArrayList<UserProfile?>().apply {
        // Lead artist first, then each audio track's artist; null artists stay here and are
        // dropped only by getChorusUsers.
        lead_track?.also {
          add(it.artist)
        }
        audio_tracks?.forEach {
          add(it.artist)
        }
      }
  // 获取头像列表，Lead user 没有视频时放在第一位
  fun getAudioAvatars() = ArrayList<UserProfile>().apply {
    // A null lead_track also passes this check, but the safe call below then adds nothing.
    if (lead_track?.video_url.isNullOrEmpty()) {
      lead_track?.artist?.also {
        it.is_lead_chorus = true
        add(0,it)
      }
    }
    audio_tracks?.forEach {
      add(it.artist)
    }
  }

  val audioUrl get() = excerpt.audio
  val cover get() = excerpt.cover

  fun getLeadAudioUrl() = lead_track?.audio_url.orEmpty()
  val lyricsContent get() = excerpt.lyricContent
  val lyricsEndTime get() = excerpt.lyricsEndTime
  val lyricsFmt get() = excerpt.lyricFmt
  val lyricsOffset get() = excerpt.lyricOffset
  val lyricsStarTime get() = excerpt.lyricsStarTime

  val maxDuration get() = excerpt.maxDuration

  /**
   * Falls back to the excerpt audio when there is no mixed track.
   */
  val mixAudioUrl get() = mixed_track?.audio_url ?: excerpt.audio

  val preDuration get() = excerpt.prep_duration

  val shareCover: String get() = excerpt.cover ?: ""
  // 获取分享url并加用户id处理
  val shareUrl: String get() {
    val builder = Uri.parse(web_share_url).buildUpon()
    // With no signed-in user the URL is rebuilt without a sharedBy parameter.
    currentUserProfile()?.also {
      builder.appendQueryParameter("sharedBy", it.id)
    }
    return builder.toString()
  }

  // 返回所有已合唱的视频，Lead user 有视频时放在第一位
  val videoUrls get() = ArrayList<VideoTrack>().apply {
    lead_track?.also {
      if (!it.video_url.isNullOrEmpty()) {
        // Flags the lead artist so screens can single it out.
        it.artist!!.is_lead_chorus = true
        add(0, VideoTrack(it.id, it.video_url, it.cover_url, it.artist))
      }
    }
    video_tracks?.also {
      addAll(it)
    }
  }
  // 所有合唱视频的音轨，Lead user 有视频时放在第一位
  val allVideoUrls: ArrayList<ChorusTrack>
    get() = ArrayList<ChorusTrack>().apply {
      // Same order as videoUrls, but video entries become ChorusTrack with empty audio_url, no
      // lyrics and artists_count 0.
      lead_track?.takeIf { !it.video_url.isNullOrEmpty() }?.also { add(it) }
      video_tracks?.forEach {
        add(ChorusTrack(it.id, "", it.cover_url, it.video_url, null, it.artist, 0))
      }
    }

  fun showTitle(): String = title

  fun isLeadInFirstVideo() : Boolean = !lead_track?.video_url.isNullOrEmpty()
  // 判断是否为Lead user
  fun isLeadUser(userId: String) = lead_track?.artist?.id == userId
  // 分享标题，根据当前用户是否为 lead user 区分
  fun shareTitle(): String {
    // Three cases: a signed-in lead user, any other signed-in user, and no signed-in user.
    return currentUserProfile()?.let {
      if (isLeadUser(it.id)) {
        "朋友好，我发起了合唱《${title}》，快来一起唱！"
      } else {
        "朋友好，我参与了合唱《${title}》，你也来吧！"
      }
    } ?: "这首合唱《${title}》太精彩了，推荐给你！"
  }


  // 显示合唱总人数
  fun showChorusCount(): Spanned {
    // For 5 this renders a bold red "5 人", a line break, then "已合唱".
    return HtmlCompat.fromHtml(
        "<span style='color:#D71E2C'><b>$artistsCount 人<br/></b></span>已合唱",
        HtmlCompat.FROM_HTML_MODE_LEGACY
    )
  }

  fun showJoinCount(): String = "$artistsCount 已加入"

  fun showHomeJoinCount(): String = "$artistsCount 人已合唱"

  fun showDetailJoinCount(): String = "$artistsCount 人参与"

  fun joinButtonText(): String = "加入合唱"

  fun getChorusUsers(): ArrayList<UserProfile> = ArrayList(getAllRecordUserInfo().filterNotNull())

  val recommend_reason: String? get() = excerpt.recommend_reason

  /**
   * The parameter shadows the property, so callers pass the count; 0 gives "点赞" and 12 gives "12".
   */
  fun showLikeCount(likes_count: Int): String = if (likes_count == 0) {
    "点赞"
  } else {
    likes_count.toString()
  }

  fun showLikeIcon(has_liked: Boolean): Drawable? = if (has_liked) {
    ResUtil.getDrawable(R.mipmap.ic_like_thumb_fill)
  } else {
    ResUtil.getDrawable(R.mipmap.ic_like_thumb)
  }

  fun showListenerCount() = ResUtil.getString(R.string.if_earphone) + " $listeners_count 次收听"

  /**
   * Null and 0 both show "分享"; otherwise the number, so 3 gives "3".
   */
  fun showShareCount(): String = if (shares_count == null || shares_count == 0) {
    "分享"
  } else {
    shares_count.toString()
  }


}
