/*
 * Serializable A/B test record that checks whether its variant includes a given feature type.
 */
package com.zenlarel.common.service_providers.model

import java.io.Serializable

data class ABTest(
    val description: String,
    val id: Int,
    val name: String,
    val uuid: String,
    val variant: Variant
) : Serializable {
    //通过feature的name来区分测试
    fun includeTest(testName: Feature.Type): Boolean {
        // True when any feature's name equals testName.type.
        val filter = variant.features.filter { it.name == testName.type }
        return filter.isNotEmpty()
    }
}
