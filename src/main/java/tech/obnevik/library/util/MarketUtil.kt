package tech.obnevik.library.util

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import tech.obnevik.library.log.RLog

/**
 * Description: 厂商安装市场获取
 */
object MarketUtil {
    private val PHONE_HUAWEI = mutableListOf("huawei", "honor", "nova")
    private const val PHONE_XIAOMI = "xiaomi"
    private val PHONE_OPPO = mutableListOf("oppo", "oneplus")
    private const val PHONE_VIVO = "vivo"

    /**
     * 检测市场是否已安装
     */
    private fun marketInstalled(packageName: String): Boolean {
        // A null context or package list leaves the list empty, so the check returns false.
        val packageManager = AppGlobals.get()?.packageManager
        val packageInfoList = mutableListOf<PackageInfo>()
        packageManager?.getInstalledPackages(0)?.let {
            packageInfoList.addAll(it)
        }
        val pkgNames = mutableListOf<String>()
        packageInfoList.forEach { item -> pkgNames.add(item.packageName) }
        return pkgNames.contains(packageName)
    }

    /**
     * 未找到应用市场回调 ：false-找到市场
     */
    fun launchAppDetail(appPkg: String, noMarketCallback: ((Boolean) -> Unit)? = null) {
        val buildBrand = Build.BRAND.lowercase()
        RLog.d("buildBrand", buildBrand)
        // Brand matches come first and do not check that the store is installed; only YYB is
        // probed. For example, BRAND "OnePlus" becomes "oneplus" and selects the OPPO store.
        val marketPkg = when {
            PHONE_HUAWEI.contains(buildBrand) -> {
                MARKET.HUAWEI.marketPkg //应用商店包名
            }
            PHONE_OPPO.contains(buildBrand) -> {
                MARKET.OPPO.marketPkg //应用商店包名
            }
            PHONE_XIAOMI == buildBrand -> {
                MARKET.XIAOMI.marketPkg //应用商店包名
            }
            PHONE_VIVO == buildBrand -> {
                MARKET.VIVO.marketPkg //应用商店包名
            }
            marketInstalled(MARKET.YYB.marketPkg) -> {
                MARKET.YYB.marketPkg //应用商店包名
            }
            else -> {
                null
            }
        }
        // True only when no store package was picked; a thrown launch sets it below.
        var noMarket = marketPkg.isNullOrEmpty()
        try {
            marketPkg.isNullOrEmpty().let {
                if (!it) {
                    val uri = Uri.parse("market://details?id=${appPkg}")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    if (!TextUtils.isEmpty(marketPkg)) {
                        intent.setPackage(marketPkg)
                    }
                    // Android requires this flag when the starting context is not an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppGlobals.get()?.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // An uninstalled pinned store surfaces here as a launch exception, so the caller is
            // told no market was found.
            noMarket = true
        }
        // Reported after the intent is sent, so a failed launch counts as no market found.
        noMarketCallback?.invoke(noMarket)
    }

}
