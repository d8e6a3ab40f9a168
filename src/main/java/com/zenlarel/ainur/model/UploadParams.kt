/*
 * Nests a Params object together with notify_id, resource_url and upload_service_type, and none of
 * them may be null.
 */
package com.zenlarel.ainur.model

data class UploadParams (
    val notify_id: String,
    val params: Params,
    val resource_url: String,
    val upload_service_type: String
)
