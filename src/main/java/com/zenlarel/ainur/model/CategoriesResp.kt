package com.zenlarel.ainur.model

import com.zenlarel.common.service_providers.model.CategoryData

/**
 * data is nullable, so callers must treat a missing list separately from an empty one.
 */
data class CategoriesResp(
    val data: List<CategoryData>?,
)
