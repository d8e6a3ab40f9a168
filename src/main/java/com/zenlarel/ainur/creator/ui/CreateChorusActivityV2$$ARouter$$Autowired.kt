/*
 * Copies CreateChorusActivityV2's route arguments from its intent into its fields when ARouter
 * injects the activity: chorusId, songId and bgmUrl come from the extras bundle, maxDuration from
 * an int extra. Each field keeps its current value when its extra or the bundle is missing.
 */
package com.zenlarel.ainur.creator.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CreateChorusActivityV2$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than a CreateChorusActivityV2 makes this cast throw a ClassCastException.
    val substitute = target as CreateChorusActivityV2
    substitute.chorusId = substitute.intent.extras?.getString("chorusId", substitute.chorusId) ?: substitute.chorusId
    substitute.songId = substitute.intent.extras?.getString("songId", substitute.songId) ?: substitute.songId
    substitute.bgmUrl = substitute.intent.extras?.getString("bgmUrl", substitute.bgmUrl) ?: substitute.bgmUrl
    // The route's maxDuration is an int (RouteNavigator puts it with putInt).
    substitute.maxDuration = substitute.intent.getIntExtra("maxDuration", substitute.maxDuration)
  }
}
