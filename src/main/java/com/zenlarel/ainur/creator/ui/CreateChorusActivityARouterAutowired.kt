/*
 * Copies launch extras into CreateChorusActivity's routed fields. A string field keeps its current
 * value when the extras or the key are missing, and maxDuration keeps its current value when its
 * extra is absent.
 */
package com.zenlarel.ainur.creator.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CreateChorusActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CreateChorusActivity
    substitute.chorusId = substitute.intent.extras?.getString("chorusId", substitute.chorusId) ?: substitute.chorusId
    substitute.songId = substitute.intent.extras?.getString("songId", substitute.songId) ?: substitute.songId
    substitute.bgmUrl = substitute.intent.extras?.getString("bgmUrl", substitute.bgmUrl) ?: substitute.bgmUrl
    // This reads directly from the intent, because getLongExtra handles missing extras itself.
    substitute.maxDuration = substitute.intent.getLongExtra("maxDuration", substitute.maxDuration)
  }
}
