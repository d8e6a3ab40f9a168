package app.core.common.helpers

import app.common.helpers.showToast

/**
 * showToast with its default duration and gravity
 */
fun <T> T.showToastWithDefaults(msg: String?) = showToast(msg)
