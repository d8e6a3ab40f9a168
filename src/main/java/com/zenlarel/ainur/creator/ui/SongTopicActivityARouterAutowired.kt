/*
 * Injects route arguments into a SongTopicActivity by reading its serializable "mSongTopic" extra
 * into the topic field. Casting a target of any other type throws ClassCastException, and a
 * missing extra leaves topic null.
 */
package com.zenlarel.ainur.creator.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenlarel.common.model.ExcerptsTopic

class `SongTopicActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SongTopicActivity
        substitute.topic = target.intent.getSerializableExtra("mSongTopic") as ExcerptsTopic?
    }
}
