package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.zenlarel.common.model.HostType
import com.zenlarel.common.service_providers.model.TrackData
import d.i.b.l.track.TrackServiceLocator
import d.i.b.util.IntentUtils
import tech.obnevik.library.log.RLog
import java.util.ArrayList

object RouteNavigator {
    fun inject(target: Any) {
        ARouter.getInstance().inject(target)
    }

    fun navigateToUri(context: Context?, uri: String?, fromShare: Boolean = false) {
        if (uri.isNullOrEmpty()) return
        var uriString: String = uri
        if (uri.startsWith("http")) {
            uriString = "web?url=${Uri.encode(uri)}"
        } else if (uri.startsWith("/")) {
            uriString = uri.substring(1)
        }
        // The prefix check looks at the original uri, not the rewritten string.
        uriString = if (uri.contains("ainur://")) uriString else "ainur://$uriString"
        val parseUri = Uri.parse(uriString)
        RLog.d("navActivityForUri", "parseUri:$parseUri")

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = parseUri
        // Nothing is routed or tracked unless IntentUtils.isIntentResolvable returns true for the
        // view intent.
        if (IntentUtils.isIntentResolvable(context, intent)) {
            val host = parseUri.host.orEmpty()
            val path = parseUri.path.orEmpty()
            val chorusId = parseUri.getQueryParameter("chorus_id")
            val sharedBy = parseUri.getQueryParameter("shared_by")
            // Every slash is removed from the path: path "/42" gives "42".
            val uploadId = path.replace("/", "")

            // fromShare is passed as fromApp, which picks the share event name.
            sharedBy?.let { trackShare(chorusId, it, fromShare) }

            // Hosts are compared with HostType entry names, and any other host opens home on tab
            // 0.
            when (host) {
                HostType.main.name -> {
                    // A missing or unknown tab falls back to 0, the same as "home".
                    when (parseUri.getQueryParameter("tab")) {
                        "home" -> 0
                        "profile" -> 2
                        "live" -> 1
                        else -> 0
                    }.let { navigateToHome(context, it) }
                }
                HostType.chorus.name -> navigateToChorusDetail(context, uploadId)
                HostType.users.name -> navigateToUserProfile(context, uploadId)
                HostType.web.name -> openWeb(context, parseUri.getQueryParameter("url"))
                HostType.recording.name -> {
                    val maxDuration = parseUri.getQueryParameter("max_duration")
                    val songId = parseUri.getQueryParameter("song_id")
                    // An absent or empty chorus_id starts a new chorus, and any other value joins
                    // that chorus. A missing or non-numeric max_duration becomes null here and 0
                    // in the bundle.
                    if (chorusId == null || chorusId.isEmpty()) {
                        navigateToInitiateChorus(context, maxDuration?.toIntOrNull(), songId)
                    } else {
                        navigateToParticipateChorus(context, maxDuration?.toIntOrNull(), chorusId)
                    }
                }
                else -> navigateToHome(context, 0)
            }
        }
    }


    /**
     * -1 means "not set" for requestCode and flags. The request code is used only when context is
     * an Activity; otherwise it is dropped and a plain navigation runs.
     */
    fun navigateTo(context: Context?, description: String, bundle: Bundle? = null, requestCode: Int = -1, flags: Int = -1) {
        val postcard: Postcard = ARouter.getInstance().build(description).with(bundle)
        if (flags != -1) {
            postcard.addFlags(flags)
        }
        if (requestCode != -1 && context is Activity) {
            postcard.navigation(context, requestCode)
        } else {
            postcard.navigation(context)
        }
    }

    /**
     * The default tabIndex of -1 is stored unchanged.
     */
    fun navigateToHome(context: Context?, tabIndex: Int = -1, dictionary: String = "") {
        val bundle = Bundle().apply {
            putInt("tabIndex", tabIndex)
            putString("dictionary", dictionary)
        }
        navigateTo(context, "/app/home", bundle)
    }

    fun navigateToUserProfile(context: Context?, userId: String?) {
        val bundle = Bundle().apply {
            putString("mUserId", userId)
        }
        navigateTo(context, "/user/profile", bundle)
    }

    fun navigateToChorusDetail(context: Context?, chorusId: String?) {
        val bundle = Bundle().apply {
            putString("chorusId", chorusId)
        }
        navigateTo(context, "/chorus/detail", bundle)
    }

    fun navigateToInitiateChorus(context: Context?, maxDuration: Int?, songId: String?) {
        // The tracking event fires before navigation, and only if a track service is registered.
        TrackServiceLocator.trackService?.track("initiateChorusClick", TrackData())
        val bundle = Bundle().apply {
            putString("songId", songId)
            putInt("maxDuration", maxDuration?: 0)
        }
        navigateToChorusCreator(context, bundle)
    }

    fun navigateToParticipateChorus(context: Context?, maxDuration: Int?, chorusId: String?) {
        TrackServiceLocator.trackService?.track("participateChorusClick",
                TrackData(chorusId = chorusId))
        val bundle = Bundle().apply {
            putString("chorusId", chorusId)
            putInt("maxDuration", maxDuration?: 0)
        }
        navigateToChorusCreator(context, bundle)
    }

    /**
     * Initiate and participate both land here and differ only in whether songId or chorusId is
     * set.
     */
    fun navigateToChorusCreator(context: Context?, bundle: Bundle?) {
        navigateTo(context, "/chorus/creator", bundle)
    }

    fun openWeb(context: Context?, url: String? = null, edit: Boolean = false, requestCode: Int = -1) {
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putBoolean("edit", edit)
        // requestCode is forwarded, so navigateTo starts the web screen for a result when context
        // is an Activity.
        navigateTo(context, "/app/web", bundle, requestCode)
    }

    fun openImagePreview(context: Context, list: ArrayList<String>, position: Int) {
        val bundle = Bundle()
        bundle.putStringArrayList("imagePathList", list)
        bundle.putInt("position", position)
        navigateTo(context, "/common/image/preview", bundle)
    }

    fun trackShare(chorusId: String?, sharedBy: String?, fromApp: Boolean) {
        val event = if (fromApp) "downloadAppByShare" else "shareEnter"
        TrackServiceLocator.trackService?.track(event, TrackData(
                sharedBy = sharedBy,
                chorusId = chorusId
                ))
    }

    fun navigateToLogin(context: Context? = null, autoBindPhone: Boolean = false, flags: Int = -1) {
        // With autoBindPhone the one-tap route opens with the flag in its bundle; otherwise the
        // user login route opens with no bundle. flags pass through either way.
        if (autoBindPhone) {
            val path = "/login/one_tap"
            val bundle = Bundle()
            bundle.putBoolean("mAutoBindPhone", autoBindPhone)
            navigateTo(context, path, bundle, flags = flags)
        } else {
            navigateTo(context, "/login/user", flags = flags)
        }
    }

}
