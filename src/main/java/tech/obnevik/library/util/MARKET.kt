package tech.obnevik.library.util

/**
 * Vendor app stores and their package names.
 */
enum class MARKET(val marketPkg: String) {
    HUAWEI("com.huawei.appmarket"),
    OPPO("com.oppo.market"),
    XIAOMI("com.xiaomi.market"),
    VIVO("com.bbk.appstore"),
    // 应用宝
    YYB("com.tencent.android.qqdownloader")
}
