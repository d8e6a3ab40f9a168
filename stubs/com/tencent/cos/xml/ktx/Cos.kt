/*
 * Stand-in for Tencent COS's Kotlin API (cos-android-ktx; not the vendor's code): an upload
 * client that stores the file on the server named by CosXmlServiceConfig.setEndpoint (the API
 * stand-in). upload() sends the file bytes by HTTP PUT to <endpoint>/<bucket>/<key> with the
 * session token in the header x-cos-security-token, and answers the server's status code.
 */
package com.tencent.cos.xml.ktx

import android.content.Context
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink

private val client = OkHttpClient()

class COSService internal constructor(
    internal val credentials: () -> SessionQCloudCredentials
)

class COSServiceBuilder internal constructor() {
    private val config = CosXmlServiceConfig.Builder()
    private var credentials: (() -> SessionQCloudCredentials)? = null

    fun configuration(init: CosXmlServiceConfig.Builder.() -> Unit) {
        config.init()
    }

    fun credentialProvider(init: CredentialProviderBuilder.() -> Unit) {
        credentials = CredentialProviderBuilder().apply(init).provider
    }

    internal fun build() = COSService(credentials ?: error("COS service without credentials"))
}

class CredentialProviderBuilder internal constructor() {
    internal var provider: (() -> SessionQCloudCredentials)? = null

    /** fetch is asked for credentials before each upload. */
    fun lifecycleCredentialProvider(fetch: () -> SessionQCloudCredentials) {
        provider = fetch
    }
}

/**
 * The context is accepted and not used, unlike the COS SDK, which builds its service with it.
 */
fun cosService(context: Context, init: COSServiceBuilder.() -> Unit): COSService =
    COSServiceBuilder().apply(init).build()

class COSBucket internal constructor() {
    internal var bucketService: COSService? = null
    internal var bucketName: String? = null

    fun setService(service: COSService) {
        bucketService = service
    }

    fun setName(name: String) {
        bucketName = name
    }
}

fun cosBucket(init: COSBucket.() -> Unit): COSBucket = COSBucket().apply(init)

class COSObject internal constructor() {
    private var objectBucket: COSBucket? = null
    private var objectKey: String? = null

    fun setBucket(bucket: COSBucket) {
        objectBucket = bucket
    }

    fun setKey(key: String) {
        objectKey = key
    }

    /**
     * Uploads file; onProgress gets (bytes sent, file length), onState the transfer state's name.
     * Throws on a missing file, endpoint, bucket or key and on transport failure.
     */
    suspend fun upload(
        file: File,
        onProgress: (Long, Long) -> Unit = { _, _ -> },
        onState: (String) -> Unit = {}
    ): CosXmlResult = withContext(Dispatchers.IO) {
        val bucket = objectBucket ?: throw IllegalStateException("COS object without a bucket")
        val service = bucket.bucketService ?: throw IllegalStateException("COS bucket without a service")
        val name = bucket.bucketName ?: throw IllegalStateException("COS bucket without a name")
        val key = objectKey ?: throw IllegalStateException("COS object without a key")
        val endpoint = CosXmlServiceConfig.getEndpoint() ?: throw IOException("COS endpoint not set")
        if (!file.isFile) throw FileNotFoundException(file.path)
        // The whole file goes in one PUT, whatever its size, unlike the COS SDK's transfer, which
        // splits a large file into a multipart upload.
        val url = endpoint.toHttpUrl().newBuilder().addPathSegment(name).addPathSegments(key).build()
        val token = service.credentials().token
        onState("WAITING")
        val length = file.length()
        val body = object : RequestBody() {
            override fun contentType() = "application/octet-stream".toMediaType()

            override fun contentLength() = length

            override fun writeTo(sink: BufferedSink) {
                file.inputStream().use { input ->
                    val buffer = ByteArray(8192)
                    var sent = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        sink.write(buffer, 0, n)
                        sent += n
                        onProgress(sent, length)
                    }
                }
            }
        }
        val request = Request.Builder().url(url).put(body).header("x-cos-security-token", token ?: "").build()
        onState("IN_PROGRESS")
        // A 4xx or 5xx answer comes back as a result carrying that code, with onState told FAILED,
        // unlike the COS SDK, which throws a CosXmlServiceException for it.
        client.newCall(request).execute().use { response ->
            onState(if (response.isSuccessful) "COMPLETED" else "FAILED")
            CosXmlResult(response.code, response.message, url.toString())
        }
    }
}

fun cosObject(init: COSObject.() -> Unit): COSObject = COSObject().apply(init)
