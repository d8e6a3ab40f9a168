/*
 * Both list calls use the same {path} template filled with a caller-supplied path, and differ only
 * in whether the page decodes as excerpts or choruses.
 */
package app.api.chorus

import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.model.ExcerptData
import com.zenlarel.common.model.ListDataResp
import tech.obnevik.library.restful.RCall
import tech.obnevik.library.restful.annotation.GET
import tech.obnevik.library.restful.annotation.Path

interface ListApi {
    @GET("{path}")
    fun getExcerptList(@Path("path") url: String): RCall<ListDataResp<ExcerptData>>

    @GET("{path}")
    fun getChorusList(@Path("path") url: String): RCall<ListDataResp<ChorusData>>
}
