/*
 * Groups a list of WorkData with its Links into one serializable response.
 */
package com.zenlarel.ainur.creator.model

import com.zenlarel.common.model.Links
import com.zenlarel.common.model.WorkData
import java.io.Serializable

data class WorksResp(
    val data: List<WorkData>,
    val links: Links//链接
) : Serializable
