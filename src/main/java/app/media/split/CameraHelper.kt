package app.media.split

import com.qiniu.pili.droid.shortvideo.PLCameraSetting

/**
 * The camera the recorder opens: the front one, as a singer films themself.
 */
object CameraHelper {
    fun cameraId(): PLCameraSetting.CAMERA_FACING_ID = PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT
}
