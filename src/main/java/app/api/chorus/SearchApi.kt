package app.api.chorus

import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.model.SuggestionWord
import tech.obnevik.library.restful.RCall
import tech.obnevik.library.restful.annotation.GET
import tech.obnevik.library.restful.annotation.Query

interface SearchApi {
    /**
     * 搜索联想词: 标题含有keyword的歌曲, highlight是标出匹配部分的HTML. The value is sent as given,
     * so the caller encodes it.
     */
    @GET("/v1/excerpts/suggestions")
    fun getSuggestionWords(@Query("keyword") keyword: String): RCall<ListDataResp<SuggestionWord>>
}
