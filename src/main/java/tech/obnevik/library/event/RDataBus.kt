package tech.obnevik.library.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap

/**
 * Process-wide event bus of named LiveData events. The last value of an event stays, and an
 * observer that asks for sticky data receives it when it registers; other observers only receive
 * values posted after they registered.
 */
object RDataBus {
    private val eventMap = ConcurrentHashMap<String, StickyLiveData<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> with(eventName: String): StickyLiveData<T> {
        return eventMap.getOrPut(eventName) { StickyLiveData<T>() } as StickyLiveData<T>
    }

    class StickyLiveData<T> : LiveData<T>() {
        // Counts the values set, so an observer can tell a new value from the one already held.
        internal var mVersion = 0

        /**
         * Safe from any thread; the value reaches the observers on the main thread.
         */
        fun postStickyData(value: T) {
            postValue(value)
        }

        override fun setValue(value: T) {
            mVersion++
            super.setValue(value)
        }

        /**
         * The observer is removed when the owner reaches [event], or at the latest when it is
         * destroyed.
         */
        fun observerSticky(owner: LifecycleOwner,
                           sticky: Boolean = false,
                           event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
                           data: Observer<in T>) {
            val observer = StickyObserver(this, sticky, data)
            observe(owner, observer)
            if (event != Lifecycle.Event.ON_DESTROY) {
                owner.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, e: Lifecycle.Event) {
                        if (e == event) {
                            removeObserver(observer)
                            source.lifecycle.removeObserver(this)
                        }
                    }
                })
            }
        }
    }

    private class StickyObserver<T>(private val liveData: StickyLiveData<T>,
                                    private val sticky: Boolean,
                                    private val observer: Observer<in T>) : Observer<T> {
        private var lastVersion = liveData.mVersion

        override fun onChanged(value: T) {
            if (lastVersion >= liveData.mVersion) {
                // The value was there before this observer registered.
                if (sticky) observer.onChanged(value)
                return
            }
            lastVersion = liveData.mVersion
            observer.onChanged(value)
        }
    }
}
