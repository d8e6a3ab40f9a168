/*
 * Sets SongDetailActivity.excerpt from the launching intent by reading the serializable extra
 * under "mSongInfo" as ExcerptData. A missing extra leaves null, and an argument that is not the
 * activity, or an extra of another type, throws on the cast.
 */
package com.zenlarel.ainur.creator.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenlarel.common.model.ExcerptData

class `SongDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = `object` as SongDetailActivity

        substitute.excerpt = substitute.intent.getSerializableExtra("mSongInfo") as ExcerptData?
    }
}
