/*
 * Holds the TrackService resolved through ARouter once, when the object initializes, or null if
 * none was found.
 */
package d.i.b.l.track

import com.alibaba.android.arouter.launcher.ARouter

object TrackServiceLocator{
    val trackService: TrackService? = ARouter.getInstance().build("/track/service").navigation() as? TrackService

}
