/*
 * Boots the application process: after base App setup it runs AppStarter and initializes MMKV
 * storage, then starts Sensors analytics, fires a test crash only when isTestPackage() is true,
 * and finishes SdkUtil init and MLVB license setup.
 */
package com.zenlarel.ainur

import com.tencent.mmkv.MMKV

import app.boot.core.init.launcher.AppStarter
import app.sdk.SdkUtil
import app.main2.App
import app.common.helpers.isTestPackage
import d.i.b.l.crash.CrashServiceLocator

import tech.obnevik.library.log.RLog

class AppApplication : App() {

    override fun onCreate() {
        super.onCreate()
        initSdk()
        initStorage()

        val sdkUtil = SdkUtil
        sdkUtil.initSensorsAnalytics()
        if (isTestPackage()) CrashServiceLocator.crashService?.triggerTestCrash()

        RLog.d("SDKUtil", "AppApplication onCreate application启动")
        sdkUtil.init()
        sdkUtil.initMlvbLicense(this)
    }

    fun initSdk() {
        AppStarter.init(this)
    }

    fun initStorage() {
        MMKV.initialize(this)
    }
}
