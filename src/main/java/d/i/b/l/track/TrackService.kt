/*
 * Contract for event tracking: setup with a key, events with optional data, the current page, user
 * login and logout, setting and unsetting profile properties, and reading the distinct id.
 */
package d.i.b.l.track

import com.zenlarel.common.service_providers.model.TrackData

interface TrackService {
    fun init4(key: String)
    fun track(eventName: String, data: TrackData? = null)
    fun setCurrentPage(page: String?)
    fun login(userId: String)
    fun logout()
    fun profileSet(data: TrackData?)
    fun profileUnset(key: String)
    fun getDistinctId(): String
}
