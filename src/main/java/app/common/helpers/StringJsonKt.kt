package app.common.helpers

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * 扩展方法可读性要高
 * 一看就知道用法, 二是名字不要冲突
 */
/**
 * String类增加扩展方法, 截取前多少个字符
 */
fun String.truncate(maxLength: Int): String = run {
    // The result can be maxLength + 3 characters: "abcdef".truncate(3) gives "abc...". A negative
    // maxLength makes substring throw.
    return if (length > maxLength) {
        substring(0, maxLength) + "..."
    } else this
}

/**
 * 判断是否是json数组或对象
 */
fun String.isJsonArrayOrObject(): Boolean {
    // Returns false on empty or malformed input.
    val jsonObject = try { JSONTokener(this).nextValue() } catch (e: JSONException) { null }
    val isJsonArray = jsonObject is JSONArray
    val isJsonObject = jsonObject is JSONObject
    return isJsonArray || isJsonObject
}
