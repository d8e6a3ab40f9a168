/*
 * Asks a release endpoint for the newest app version and compares it part by part with the
 * installed version name. checkUpdate clears the flag and sends the request asynchronously. The
 * response callback stores the flag and download link, then calls the callback once. hasUpdate and
 * getCurVersionName only reflect a check after that callback has run.
 */
package com.zenlarel.ainur.service_impl

import android.content.Context
import app.api.LatestAppApi
import app.network.ApiClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.zenlarel.ainur.model.LatestAppResp
import d.i.b.l.update.UpdateService
import tech.obnevik.library.restful.RCallback
import tech.obnevik.library.restful.RResponse
import tech.obnevik.library.util.SystemUtil

@Route(path = "/update/service")
class UpdateServiceImpl : UpdateService, IProvider {
    private var updateAvailable = false

    private var downloadUrl = ""

    override fun hasUpdate() = updateAvailable

    override fun getCurVersionName() = downloadUrl

    override fun init(context: Context?) {
    }

    override fun checkUpdate(result: (Boolean) -> Unit) {
        // Reset first so a failed request, or a response without data, reports false rather than
        // an earlier outcome.
        updateAvailable = false
        ApiClient.createService(LatestAppApi::class.java)
        .getLatestRelease()
        .enqueue(object : RCallback<LatestAppResp>() {
            override fun onFailed(throwable: Throwable, response: RResponse<LatestAppResp>?) {
                result(updateAvailable)
            }

            override fun onSuccess(response: RResponse<LatestAppResp>) {
                response.data?.let {
                    downloadUrl = it.download_url
                    // Removes every v or V, so "v1.10.2" becomes ["1","10","2"]. Each part is then
                    // read up to its first non-digit, so "3-beta" counts as 3.
                    val remoteVersions = it.version.replace("v", "").replace("V", "")
                        .split(".")
                    val localVersions = SystemUtil.getVersionName()?.split(".")
                    // Compare the remote and local versions part by part
                    remoteVersions.forEachIndexed { index, version ->
                        val remoteVersion = version.takeWhile { c -> c.isDigit() }.toIntOrNull() ?: 0
                        // A missing local part counts as 0, so remote 1.2.1 against local 1.2
                        // reports an update. Remote 1.2 against local 1.2.1 ends the loop equal
                        // and reports none.
                        val localVersion = localVersions?.getOrNull(index)
                            ?.takeWhile { c -> c.isDigit() }?.toIntOrNull() ?: 0
                        if (remoteVersion > localVersion) {
                            updateAvailable = true
                            result(updateAvailable)
                            // forEachIndexed is inline, so this returns from onSuccess itself and
                            // skips the final callback.
                            return
                        } else if (remoteVersion < localVersion) {
                            result(updateAvailable)
                            return
                        }
                    }
                }
                result(updateAvailable)
            }
        })
    }
}
