/*
 * Names the two kinds of mixing job: overlay or subtract.
 */
package com.zenlarel.common.model

enum class MixingJobType {
    overlay,
    subtract,
}
