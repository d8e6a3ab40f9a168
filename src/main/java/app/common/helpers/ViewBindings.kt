/*
 * Collects view extensions and data-binding adapters that size views, wire click handlers, fill
 * avatar rows and set up lyric views. Layout helpers read the view's current layoutParams, change
 * the width or height and assign them back so the view lays out again. The debounced, follow and
 * profile click helpers run their action and then report the click to the analytics tracker. Both
 * avatar renderers clear their LinearLayout first and rebuild every child each time the bound
 * value changes.
 */
@file:JvmName("ViewBindings")

package app.common.helpers

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zenlarel.common.service_providers.model.TrackData
import com.zenlarel.common.service_providers.model.UserProfile

import app.navigation.RouteNavigator
import d.i.b.l.follow.FollowService
import d.i.b.l.track.TrackServiceLocator
import app.work.ui.WorkTextHelper

import kotlin.math.max

import tech.obnevik.common.databinding.IncludeIteAudioAvatarBinding
import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.AppGlobals
import tech.obnevik.library.util.DisplayUtil
import tech.obnevik.library.util.MainHandler
import tech.obnevik.ui.icfont.IconFontTextView
import tech.obnevik.ui.lyric.LyricsReader
import tech.obnevik.ui.lyric.utils.ColorUtils
import tech.obnevik.ui.lyric.widget.ManyLyricsView

@BindingAdapter("setWidgetMargin")
fun View.setWidgetMargin(isPortrait: Boolean) {
  // Only portrait needs resizing; the work is posted so it runs after the parent is measured,
  // because measuredHeight is still 0 before the first layout pass.
  if (isPortrait) {
    post { resizePortraitSquareToLandscapeSize(this) }
  }
}

// Makes the view a square whose side is four fifths of the parent's height
private fun resizePortraitSquareToLandscapeSize(view: View) {
  if (view.parent is FrameLayout) {
    val parentHeight = (view.parent as FrameLayout).measuredHeight

    // If the parent is not measured yet, the size is left alone rather than shrunk to zero.
    if (parentHeight <= 0) {
      return
    }
    // Integer division: a 999 px parent gives 999 - 199 = 800 px per side.
    val defaultHeight = parentHeight - parentHeight / 5

    // This cast holds because the parent was just checked to be a FrameLayout.
    val params = view.layoutParams as FrameLayout.LayoutParams
    params.width = defaultHeight
    params.height = defaultHeight
    view.layoutParams = params
  }
}


/**
 * The receiver is unused, so this can be called on any object; a null or empty message shows
 * nothing.
 */
fun <T> T.showToast(msg: String?, duration: Int = Toast.LENGTH_LONG, gravity: Int = Gravity.CENTER) {
  val content = msg ?: return
  if (content.isEmpty()) return

  // Posting to the main handler lets callers on background threads show a toast.
  MainHandler.post(Runnable {


    Toast.makeText(AppGlobals.get()!!, msg, duration).apply {
      setText(content)
      setGravity(gravity, 0, 0)
      show()
    }

  })
}



/**
 * One timestamp is shared by every view using setOnDebouncedClickListener, so a click on one view
 * also blocks clicks on other views for 500 ms.
 */
var lastClickTime: Long = 0L

// Ignores clicks that come within 500 ms of the last handled one
fun View.setOnDebouncedClickListener(clickFun: (View) -> Unit) {
  setOnClickListener {
    if (System.currentTimeMillis() - lastClickTime > 500L) {
      clickFun(this)
      // The time is taken after the action returns, so the 500 ms window starts when the action
      // finishes.
      lastClickTime = System.currentTimeMillis()
    } else {
      RLog.d("wrapperOnCLickListener", "点击过快了")
    }
    // Every click is reported to the tracker, including ignored ones.
    SensorsDataAutoTrackHelper.trackViewOnClick(it)
  }
}



fun EditText.addActionSendCallback(maxLine: Int = 2, callback: (EditText) -> Unit) {
  // Turning off horizontal scrolling lets the text wrap over up to maxLine lines instead of one
  // scrolling line.
  setHorizontallyScrolling(false)
  maxLines = maxLine
  setOnEditorActionListener { v, actionId, event ->
    if (actionId == EditorInfo.IME_ACTION_SEARCH ||
        actionId == EditorInfo.IME_ACTION_DONE ||
        actionId == EditorInfo.IME_ACTION_GO ||
        actionId == EditorInfo.IME_ACTION_SEND) {
      hideKeyboard()
      callback(this)
    }
    // Returning false leaves the action unconsumed, so the default editor handling still runs
    // after the callback.
    false
  }
}

fun RecyclerView.disableItemAnimations() {

  val animator = itemAnimator
  if (animator != null) {
    // Zero durations make adds, moves and removals apply at once; turning off change animations
    // also stops the cross-fade when an item is rebound.
    animator.addDuration = 0
    animator.changeDuration = 0
    animator.moveDuration = 0
    animator.removeDuration = 0
    (animator as SimpleItemAnimator).supportsChangeAnimations = false
  }

}



fun EditText.hideKeyboard() {
  // Focus is cleared first so the field drops its cursor before the keyboard closes.
  clearFocus()
  (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
    .hideSoftInputFromWindow(windowToken, 0)
}

@BindingAdapter("createChorusAvatar")
fun LinearLayout.renderChorusAvatars(profiles: ArrayList<UserProfile?>?) {
  removeAllViews()
  if (profiles == null || profiles.isEmpty()) return
  // At most four avatars are drawn; the loop returns at the fifth profile.
  var count = 4
  for ((index, user) in profiles.withIndex()) {
    if (count != 0) {
      count--
      val dpSize = DisplayUtil.dp2px(18f)
      val params = LinearLayout.LayoutParams(dpSize, dpSize).apply {
        // Each avatar after the first overlaps the one before it by 6 dp.
        marginStart = if (index == 0) 0 else -DisplayUtil.dp2px(6f)
      }

      val avatarView = ImageView(context).apply {
        loadBorderedImage(user?.avatar)
        layoutParams = params
        // count has already been decremented, so elevations go 3, 2, 1, 0 dp and earlier avatars
        // sit on top of later ones.
        elevation = DisplayUtil.dp2px(count).toFloat()
      }

      addView(avatarView, index)
    } else return
  }
}


@BindingAdapter(value = ["followUser"], requireAll = false)
fun IconFontTextView.setFollowUserClick(user: UserProfile?) {
  if (user != null) {
    setOnClickListener {
      TrackServiceLocator.trackService?.track("followClick", TrackData())
      // The current followed state is passed in; the callback gets the new state and restyles this
      // view from it.
      FollowService.followService?.setFollowed(user.id, user.followed_by_me!!) { isFollow ->
        user.followed_by_me = isFollow
        background = WorkTextHelper.getStatusDrawable(user.followed_by_me!!)
        text = WorkTextHelper.getFollowText(user.followed_by_me!!, user.following_me!!)
        setTextColor(WorkTextHelper.getStatusColor(user.followed_by_me!!))
        visibility = if (user.isSelf()) View.GONE else View.VISIBLE

        // Posted as sticky so observers that subscribe later still receive the latest follow
        // state.
        RDataBus.with<Boolean>("FOLLOW_USER").postStickyData(isFollow)
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
  }
}

fun ManyLyricsView.loadLyricsTypeOne(
    lrcText: String?,
    nextLrc: String?,
    earlyTime: Int,
    latencyTime: Int,
) {
  val lyricsReader = LyricsReader().apply {
    loadLrc(lrcText, nextLrc, earlyTime, latencyTime)
    // Only the lyrics type differs from loadLyricsTypeZero.
    setLyricsType(1)
  }
  setLyricsReader(lyricsReader)
}





fun ManyLyricsView.loadLyricsTypeZero(
    text: String?,
    next: String?,
    early: Int,
    latency: Int,
) {

  val lyricsReader = LyricsReader().apply {
    loadLrc(text, next, early, latency)
    setLyricsType(0)
  }
  setLyricsReader(lyricsReader)
}





@BindingAdapter("marginStatusHeight")
fun View.setStatusBarPadding(dimenSize: Int) {
  // The other paddings are reset to 0; the top uses the larger value, e.g. a 72 px status bar and
  // dimenSize 48 give 72.
  setPadding(0, max(DisplayUtil.getStatusBarHeight(), dimenSize), 0, 0)
}

@BindingAdapter(requireAll = false, value = ["navUserPage", "disableNav"])
fun View.setNavUserPageClick(user: UserProfile?, disableNav: Boolean) {
  // When navigation is disabled no listener is set, so any listener already on the view stays.
  if (!disableNav) {
    setOnClickListener {
      if (user != null) {
        RouteNavigator.navigateToUserProfile(context, user.id)
        TrackServiceLocator.trackService?.track("visitUserProfile", TrackData(userId = user.id))
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
  }
}


@BindingAdapter(
    requireAll = false, value = ["renderAudioAvatar",
      "addMyInfo", "isRecord"]
)
fun LinearLayout.renderAudioAvatars(
    users: MutableList<UserProfile>?,
    addMy: Boolean?, isRecord: Boolean,
) {
  removeAllViews()
  if (users == null) return
  val users = ArrayList<UserProfile>(users)
  // tempList is only used to test whether any user is a lead chorus singer.
  val tempList = ArrayList<UserProfile>()
  users.forEach {
    if (it.is_lead_chorus) {
      tempList.add(it)
    }
  }

  // The current user goes right after the lead singer, if there is one
  if (addMy == true) {
    // This inserts into a local copy of the caller's list.
    val index = if (tempList.isEmpty()) 0 else 1
    currentUserProfile()?.let { users.add(index, it) }
  }

  // Always six slots; the ones without a user stay empty
  for (index in 0..5) {
    // Each slot gets a fresh binding; users past the sixth are not shown, e.g. five users plus the
    // current user fill all six.
    var binding = IncludeIteAudioAvatarBinding.inflate(LayoutInflater.from(context))
    binding.isRecording = isRecord
    if (users.size > index) {
      val user = users[index]
      if (user.is_lead_chorus) {
        binding.ivLead.visibility = View.VISIBLE
      }
      binding.ivAvatar.visibility = View.VISIBLE
      binding.ivAvatar.loadCircleImage(users[index].avatar)
    }
    // Zero width with weight 1 splits the row width equally among the six slots, each 48 dp tall.
    val params = LinearLayout.LayoutParams(0, 0)
    params.height = DisplayUtil.dp2px(48f)
    params.weight = 1F
    params.gravity = Gravity.CENTER
    addView(binding.root, params)
  }
}

@BindingAdapter("resetHeight")
fun setFixedHeight(view: View, height: Float) {

  val layoutParams = view.layoutParams
  // Fractional heights are truncated, e.g. 48.9 becomes 48 px.
  layoutParams.height = height.toInt()

  view.layoutParams = layoutParams

}

@BindingAdapter("resetVideoWidth")
fun setVideoWidth(view: View, column: Int?) {

  // A null column counts as one column, which has no margin.
  val marginLeft = if (column == 1) 0 else {
    DisplayUtil.dp2px(column ?: 1) * 2
  }

  // With three columns on a 1080 px screen each square is 360 px minus twice dp2px(3).
  val width = (DisplayUtil.getDisplayWidthInPx() / (column ?: 1)) - marginLeft
  val layoutParams = view.layoutParams
  layoutParams.width = width
  layoutParams.height = width

  view.layoutParams = layoutParams

}

@BindingAdapter("setBold")
fun TextView.setBoldText(isFakeBold: Boolean) {
  paint.isFakeBoldText = isFakeBold
}

fun ManyLyricsView.setLyricsColors(defaultColor: String, highLightColor: String) {
  // The same parsed color fills both array entries, for normal and for highlighted paint alike.
  this.setPaintColor(
      intArrayOf(
          ColorUtils.parserColor(defaultColor), ColorUtils.parserColor(
          defaultColor))
  )
  this.setPaintHLColor(
      intArrayOf(
          ColorUtils.parserColor(highLightColor),
          ColorUtils.parserColor(highLightColor))
  )
}

@BindingAdapter("visible")
fun setVisible(view: View, visible: Boolean) {
  // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
  view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("viewAlpha")
fun setAlpha(view: View, alpha: Float) {
  view.alpha = alpha
}

@BindingAdapter("viewEnabled")
fun setEnabledState(view: View, enabled: Boolean) {
  view.isEnabled = enabled
}

@BindingAdapter("viewWidth")
fun setWidth(view: View, width: Int) {
  val layoutParams = view.layoutParams
  // The width is used as given, in pixels.
  layoutParams.width = width
  view.layoutParams = layoutParams
}

// The height is this share of the screen height, e.g. 0.7 of 2000 px gives 1400 px
@BindingAdapter("heightRatio")
fun setHeightRatio(view: View, ratio: Float) {
  val layoutParams = view.layoutParams
  layoutParams.height = (DisplayUtil.getDisplayHeightInPx() * ratio).toInt()
  view.layoutParams = layoutParams
}
