package lib.app.common.ext

import app.common.helpers.ensureSession

/**
 * 需要登录的操作先问这里: 未登录时打开登录页并返回true, 调用方不再继续.
 */
fun isDisabled(owner: Any?): Boolean = owner.ensureSession()
