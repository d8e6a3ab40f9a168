/*
 * Reports page views and time on page by observing a lifecycle owner. Each resume marks the page
 * as current, records a start time and sends a page-view event. Each pause sends a duration event
 * with the page name and that start time.
 */
package com.zenlarel.common.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.zenlarel.common.service_providers.model.TrackData

import d.i.b.l.track.TrackServiceLocator

/**
 * Describe: 记录页面的浏览和停留时长
 */
class TrackLifecycle(currentPage: String?) : LifecycleObserver {
    private var pageName: String? = currentPage
    /**
     * Null outside a resume–pause span, so a pause without an earlier resume sends a null start
     * time.
     */
    private var startTime: Long? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        pageName?.let {
            TrackServiceLocator.trackService?.setCurrentPage(it)
            startTime = System.currentTimeMillis()
            TrackServiceLocator.trackService
                ?.track("pagePv")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        pageName?.let {
            TrackServiceLocator.trackService
                ?.track("pageDuration", TrackData(it, startTime))
            startTime = null
        }
    }

}
