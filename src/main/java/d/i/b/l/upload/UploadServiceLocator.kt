/*
 * Holds the UploadService resolved once through ARouter and forwards uploads to it, with progress
 * defaulting to null; if no service was found, uploadFile returns null instead of failing.
 */
package d.i.b.l.upload

import com.alibaba.android.arouter.launcher.ARouter
import com.zenlarel.common.service_providers.model.UploadObjectType

object UploadServiceLocator{
    val service: UploadService? = ARouter.getInstance().build("/upload/service").navigation() as? UploadService
    suspend fun uploadFile(objType: UploadObjectType, filePath: String, progress: ((progress: Int) -> Unit)? = null): String?{
        return service?.uploadFile(objType, filePath, progress)
    }
}
