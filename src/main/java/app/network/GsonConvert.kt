/*
 * Turns the raw text of an RResponse into typed data. Successful bodies are parsed by a lenient
 * Gson into the requested type, while failed bodies only supply their JSON message field.
 */
package app.network

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import org.json.JSONObject
import tech.obnevik.library.log.RLog
import tech.obnevik.library.restful.RConvert
import tech.obnevik.library.restful.RResponse

class GsonConvert : RConvert {
    var gson: Gson

    init {
        gson = GsonBuilder().setLenient().create()
    }

    override fun <T> convert(responseData: RResponse<T>, dataType: Type): RResponse<T> {
        try {
            if (responseData.isSuccessful) {
                responseData.data = gson.fromJson(responseData.rawData, dataType)
            } else {
                if (!TextUtils.isEmpty(responseData.rawData)) {
                    // optString returns an empty string for a missing key, so the HTTP reason
                    // phrase stays in place.
                    val message = JSONObject(responseData.rawData!!).optString("message")
                    if (message.isNotEmpty()) {
                        responseData.message = message
                    }
                }
            }
        } catch (e: Exception) {
            // Any parse failure, including a non-JSON error body, clears data and sets message to
            // the exception text plus the raw body.
            e.printStackTrace()
            responseData.data = null
            responseData.message = "解析数据错误：" + e.message + ", 原始数据：" + responseData.rawData
            RLog.e("GsonConvert error", responseData.message)
        }

        return responseData
    }
}
