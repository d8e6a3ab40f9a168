/*
 * Uploads a local file to a Tencent COS bucket in three steps. First it asks the backend for
 * upload parameters for the file name and object type. It then uploads with a COS client built
 * from the temporary credentials, region, bucket and key returned. Last, it reports the notify id
 * back to get the resource URL. Any failure along the way yields null instead of an exception.
 */
package com.zenlarel.ainur.service_impl

import android.content.Context
import app.api.UploadApi
import app.network.ApiClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.tencent.cos.xml.ktx.cosBucket
import com.tencent.cos.xml.ktx.cosObject
import com.tencent.cos.xml.ktx.cosService
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import com.zenlarel.ainur.model.Params
import com.zenlarel.common.service_providers.model.UploadObjectType
import d.i.b.l.upload.UploadService
import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.AppGlobals
import java.io.File
import java.io.IOException

@Route(path = "/upload/service")
class UploadServiceImpl : UploadService, IProvider {
    override fun init(context: Context?) {
    }

    override suspend fun uploadFile(objectType: UploadObjectType, resPath: String, progress: ((Int) -> Unit)?): String? {
        // Strip the directory part to get the file name
        val fileIndex = resPath.lastIndexOf("/")
        // "/a/b/photo.jpg" gives "photo.jpg". A path without a slash is used whole.
        val fileTitle = if (fileIndex > -1) {
            resPath.substring(fileIndex + 1)
        } else {
            resPath
        }
        return try {
            // execute() blocks until the response arrives. Missing data makes the whole expression
            // null.
            ApiClient.createService(UploadApi::class.java)
            .getUploadParams(objectType.name, fileTitle).execute().data?.let {
                val result = uploadToCos(resPath, it.params, progress)
                // This return leaves uploadFile directly. Only an HTTP 200 from COS counts as
                // success.
                return if (result != null && result.httpCode == 200) {
                    getResourceUrl(it.notify_id)
                } else {
                    null
                }
            }
        } catch(e: Exception) {
            // Catches errors from both backend calls, including an IOException from
            // getResourceUrl, and returns null.
            e.printStackTrace()
            null
        }
    }

    private suspend fun uploadToCos(filePath: String, params: Params, process: ((Int) -> Unit)?): CosXmlResult? {
        // Throws if no application is available. uploadFile's catch turns that into null.
        val applicationContext = AppGlobals.get()?.applicationContext!!
        val cosXmlService = cosService(applicationContext) {
            configuration {
                setRegion(params.region)
                isHttps(true)
            }
            credentialProvider {
                // The session credentials expire at the server-given expired_time.
                lifecycleCredentialProvider { SessionQCloudCredentials(params.tmp_secret_id, params.tmp_secret_key, params.session_token, params.expired_time) }
            }
        }

        val cosObject = cosObject {
            setBucket(
                cosBucket {
                    setService(cosXmlService)
                    setName(params.bucket)
                }
            )
            // The object key comes from the server, not from the local file name.
            setKey(params.key)
        }

        val file = File(filePath)

        return try {
            // Progress is reported as a whole percentage: 512 of 2048 bytes gives 25.
            cosObject.upload(
                file,
                onProgress = { progress, total ->
                    process?.invoke((progress * 100 / total).toInt())
                    RLog.d("uploadFile", "upload onProgress: $progress / $total")
                },
                onState = {
                    RLog.d("uploadFile", "upload state is : $it")
                }).also {
                RLog.d("uploadFile", "upload result: $it")
            }
        } catch (e: Exception) {
            // A null result here makes uploadFile return null.
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns null when the notify response carries no data.
     */
    @Throws(IOException::class)
    fun getResourceUrl(notifyId: String): String? {
        return ApiClient.createService(UploadApi::class.java).notifyUpload(notifyId).execute().data?.resource_url
    }
}
