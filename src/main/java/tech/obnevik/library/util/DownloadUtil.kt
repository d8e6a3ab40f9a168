/*
 * Downloads a URL into `saveFolder/sourceName` on an `RExecutor` thread and reports progress to
 * the listener on the main thread through `MainHandler`. If a file already exists at that path,
 * the listener gets a single finished callback at 100 and no network call is made. Otherwise the
 * file is created and filled in 1024-byte chunks, with a progress callback per chunk and then a
 * finished callback. On failure the error is logged and the file deleted, with no callback.
 */
package tech.obnevik.library.util

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import tech.obnevik.library.executor.RExecutor
import tech.obnevik.library.log.RLog

object DownloadUtil {

    /**
     * 下载
     * param downloadListener 下载回调
     */
    interface IDownloadListener {
        /**
         * `progress` is a percentage from 0 to 100; `isFinish` is true only in the final callback.
         */
        fun downloadCallback(progress: Float, filePath: String, isFinish: Boolean)
    }

    fun download(sourceUrl: String, sourceName: String, saveFolder: String, downloadListener: IDownloadListener?) {
        RLog.d("DownloadUtil", "sourceUrl:$sourceUrl, sourceName:$sourceName, saveFolder: $saveFolder")
        RExecutor.execute {
            val file = File(saveFolder, sourceName)
            val newFilePath = file.absolutePath
            //判断文件是否存在
            if (file.exists()) {
                RLog.d("DownloadUtil", "file exist path:$newFilePath")
                MainHandler.post {
                    downloadListener?.downloadCallback(100f, newFilePath, true)
                }
            } else {
                try {
                    // If the download below fails, this file is deleted again, so a later call with
                    // the same name fetches it anew.
                    val isSuccess = file.createNewFile()
                    RLog.d("DownloadUtil", "create new file: $isSuccess to $newFilePath")
                } catch (e: IOException) {
                    RLog.e("DownloadUtil", "create new file error $e")
                }
                try {
                    // The length comes from this connection, while the data is read through
                    // `url.openStream()`, which opens its own connection; `contentLength` is -1
                    // when the server does not send it.
                    val url = URL(sourceUrl)
                    val conn = url.openConnection()
                    conn.connect()
                    // 获取文件大小
                    val contentLength = conn.contentLength.toLong()
                    //下载文件.
                    val inputStream = BufferedInputStream(url.openStream())
                    // 获取输出流. 用于写入数据到新文件
                    val outPutStream = try {
                        FileOutputStream(newFilePath)
                    } catch (e: Exception) {
                        inputStream.close()
                        throw e
                    }
                    val data = ByteArray(1024)
                    var total = 0L
                    var count = 0
                    var progress = 0f
                    try {
                        while (inputStream.read(data).also { count = it } != -1) {
                            total += count
                            // With an unknown (-1) or zero length, progress stays 0 in every
                            // callback. For a 2048-byte file, two full reads give 50 and then 100.
                            if (contentLength > 0) {
                                progress = 100 * (total.toFloat() / contentLength)
                            }
                            // The copy freezes the value for the posted lambda, because `progress`
                            // keeps changing before the main thread runs it.
                            val currentProgress = progress
                            // Posted before the write, so the listener may see progress for bytes
                            // not yet on disk.
                            MainHandler.post {
                                downloadListener?.downloadCallback(currentProgress, newFilePath, false)
                            }
                            // 刷入输出流
                            outPutStream.write(data, 0, count)
                        }
                        outPutStream.flush()
                    } finally {
                        // 关闭
                        outPutStream.close()
                        inputStream.close()
                    }
                    // Uses the last computed progress, which is 0 when the length was unknown.
                    MainHandler.post {
                        downloadListener?.downloadCallback(progress, newFilePath, true)
                    }
                    RLog.d("DownloadUtil", "download file success path:$newFilePath")

                } catch (e: Exception) {
                    // Failures are logged and the incomplete file removed; the listener is not told.
                    RLog.e("DownloadUtil", "download file:$sourceUrl, error:$e")
                    file.delete()
                }
            }
        }
    }
}
