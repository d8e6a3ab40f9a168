/*
 * Declares a single HTTP DELETE call that unbinds the user's mobile.
 */
package com.zenlarel.common.debug.tools

import tech.obnevik.library.restful.RCall
import tech.obnevik.library.restful.annotation.DELETE

interface DebugApi {
    @DELETE("/v1/user/mobile")
    fun unbindMobile(): RCall<Any>
}
