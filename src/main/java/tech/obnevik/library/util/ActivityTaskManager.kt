/*
 * Tracks the app's live activities and whether the app is in the foreground. `init` registers
 * lifecycle callbacks on the Application; from then on each created activity is appended as a weak
 * reference and removed again when destroyed, so the list's last entry is treated as the top
 * activity. A counter of started-but-not-stopped activities drives the foreground flag, and
 * registered callbacks hear only the transitions. One instance is shared through `getInstance`;
 * the lists have no locking, and the platform delivers lifecycle callbacks on the main thread.
 */
package tech.obnevik.library.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import tech.obnevik.library.log.RLog

class ActivityTaskManager private constructor(){

    companion object {
        const val TAG = "ActivityTaskManager"
        /**
         * The synchronized lazy delegate ensures only one instance is built, even if the first
         * `getInstance` calls race on several threads.
         */
        private val sInstance: ActivityTaskManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ActivityTaskManager()
        }

        @JvmStatic
        fun getInstance(): ActivityTaskManager = sInstance
    }

    /**
     * Example: A starts (1), B starts before A stops (2), A stops (1), so the app stays in front.
     */
    private var mActivityStartCount = 0
    /**
     * Weak references keep the manager from holding destroyed activities in memory; entries are in
     * creation order.
     */
    private val mActivityRefs = ArrayList<WeakReference<Activity>>()
    private val mFrontBackCallbacks = ArrayList<FrontBackCallback>()
    /**
     * Starts as true, so the first `onActivityStarted` fires no callback; the first notification
     * is a move to the background.
     */
    private var mFront = true

    /**
     * Notifies listeners in the order they were registered.
     */
    private fun onFrontBackChanged(front: Boolean) {
        mFrontBackCallbacks.forEach {
            it.onChanged(front)
        }
    }

    /**
     * Duplicates are not filtered, so a callback added twice is notified twice per change.
     */
    fun addFrontBackCallback(callback: FrontBackCallback) {
        mFrontBackCallbacks.add(callback)
    }

    /**
     * Compares against the fully qualified class name, so "com.example.MainActivity" matches but
     * "MainActivity" does not; entries whose activity was collected are skipped.
     */
    fun getAliveActivity(activityName: String): Boolean {
        var result = false
        mActivityRefs.forEach {
            val activity = it.get()
            if (activity != null && activity.javaClass.name == activityName) {
                result = true
                // This only ends the current lambda call; the remaining entries are still visited,
                // but result stays true.
                return@forEach
            }
        }
        if (!result) {
            RLog.d("getAliveActivity", "activityName: $activityName not exist")
        }
        return result
    }

    /**
     * With `onlyAlive` false this can return null while earlier entries are still alive. With
     * true, cleared references at the end are dropped and the search repeats, shrinking the list
     * until a live activity or an empty list is reached.
     */
    fun getTopActivity(onlyAlive: Boolean): Activity? {
        if (mActivityRefs.size > 0) {
            val activityRef = mActivityRefs[mActivityRefs.size - 1]
            val topActivity = activityRef.get()
            // Drop references whose activity has been collected and look further down
            if (onlyAlive && topActivity == null) {
                mActivityRefs.remove(activityRef)
                return getTopActivity(onlyAlive)
            }
            return topActivity
        }
        return null
    }

    /**
     * Nothing is tracked until this runs; registering twice would count every start and stop
     * twice.
     */
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(InnerActivityLifecycleCallbacks())
    }

    fun isFrontApp(): Boolean {
        return mFront
    }

    /**
     * `ArrayList.remove` drops only the first matching entry, so a callback added twice needs two
     * removals.
     */
    fun removeFrontBackCallback(callback: FrontBackCallback) {
        if (mFrontBackCallbacks.contains(callback)) {
            mFrontBackCallbacks.remove(callback)
        }
    }

    /**
     * Inner, so it can update the outer instance's list, counter and flag.
     */
    inner class InnerActivityLifecycleCallbacks: Application.ActivityLifecycleCallbacks {
        /**
         * 这个的onCreate是指每个activity即将被创建
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            RLog.d(TAG, "onActivityCreated: ${activity::class.java.simpleName}")

            // Appended last, so it becomes the result of `getTopActivity`.
            mActivityRefs.add(WeakReference(activity))
        }

        override fun onActivityDestroyed(activity: Activity) {
            RLog.d(TAG, "onActivityDestroyed: ${activity::class.java.simpleName}")
            // Removing while iterating is tolerated only because the loop breaks right after the
            // removal.
            for (activityRef in mActivityRefs) {
                if (activityRef.get() == activity) {
                    mActivityRefs.remove(activityRef)
                    break
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {
            RLog.d(TAG, "onActivityPaused: ${activity::class.java.simpleName}")
        }

        override fun onActivityResumed(activity: Activity) {
            RLog.d(TAG, "onActivityResumed: ${activity::class.java.simpleName}")
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            RLog.d(TAG, "onActivitySaveInstanceState: ${activity::class.java.simpleName}", "outState: $outState")
        }

        override fun onActivityStarted(activity: Activity) {
            RLog.d(TAG, "onActivityStarted: ${activity::class.java.simpleName}")
            mActivityStartCount++
            if (!mFront && mActivityStartCount > 0) {
                mFront = true
                onFrontBackChanged(mFront)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            RLog.d(TAG, "onActivityStopped: ${activity::class.java.simpleName}")
            // Fires only on the stop that brings the count to zero or below, and only once,
            // because `mFront` is cleared.
            mActivityStartCount--
            if (mActivityStartCount <= 0 && mFront) {
                mFront = false
                onFrontBackChanged(mFront)
            }
        }
    }

    interface FrontBackCallback {
        fun onChanged(front: Boolean)
    }
}
