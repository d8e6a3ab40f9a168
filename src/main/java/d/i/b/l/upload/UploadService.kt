/*
 * Contract for a suspending file upload that takes an optional Int progress callback and returns a
 * String or null.
 */
package d.i.b.l.upload

import com.zenlarel.common.service_providers.model.UploadObjectType

interface UploadService {
    suspend fun uploadFile(objType: UploadObjectType, filePath: String, progress: ((progress: Int) -> Unit)?): String?
}
