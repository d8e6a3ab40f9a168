package tech.obnevik.library.util

import android.Manifest

object PermissionConstants {

    /**
     * A permission group expands to the permissions it stands for; a single permission comes back
     * alone.
     */
    fun getPermissions(permission: String): List<String> {
        return when (permission) {
            Manifest.permission_group.MICROPHONE -> listOf(Manifest.permission.RECORD_AUDIO)
            Manifest.permission_group.CAMERA -> listOf(Manifest.permission.CAMERA)
            else -> listOf(permission)
        }
    }
}
