/*
 * Renders one chorus row in a recycler list and reports analytics when its cover is tapped.
 * onCreateViewHolder inflates the row binding and wraps it in an RViewHolder; onBindData casts
 * that binding back, fills it with the chorus, shows the lead-user icon based on the signed-in
 * user, and wires the cover click to a tracking event plus navigation to the chorus detail screen.
 * getTrackData gives scroll tracking the same group id but no position.
 */
package app.ui.chorus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.helpers.currentUserProfile
import app.navigation.RouteNavigator
import d.i.b.l.track.TrackServiceLocator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zenlarel.ainur.user.databinding.LayoutItemMyChorusBinding
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.service_providers.model.TrackData
import com.zenlarel.common.view.TrackViewScrollListener
import tech.obnevik.ui.recyclerview.item.CompoundDataItem
import tech.obnevik.ui.recyclerview.item.RViewHolder

// 合唱item
class MyChorusItem(val chorus: ChorusData) : CompoundDataItem<ChorusData, RViewHolder>(chorus),
    TrackViewScrollListener.TrackDataProvider {
    /**
     * Holds the binding from the latest bind; stays null before onBindData runs or when the holder
     * carries another binding type.
     */
    var binding: LayoutItemMyChorusBinding? = null

    override fun onBindData(holder: RViewHolder, position: Int) {
        val context = holder.itemView.context

        binding = holder.binding as? LayoutItemMyChorusBinding
        binding?.also {
            it.data = chorus

            // With no profile or id, the icon keeps whatever visibility an earlier bind of this
            // recycled view set.
            currentUserProfile()?.id?.also { userId ->
                // 若 userId 是合唱的发起者，则显示标识
                it.iconFontTextView.visibility = if (chorus.isLeadUser(userId)) View.VISIBLE else View.GONE
            }

            // position is captured at bind time, so the click event reports the row index as of
            // that bind.
            it.flCover.setOnClickListener { view ->
                TrackServiceLocator.trackService?.track(
                    eventName = "operationClick",
                    data = TrackData(
                        groupId = chorus.id,
                        collectionPosition = position,
                    )
                )
                RouteNavigator.navigateToChorusDetail(context, chorus.id)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val inflater = LayoutItemMyChorusBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RViewHolder(inflater.root, inflater)
    }

    override fun getTrackData(position: Int): TrackData {
        return TrackData(
            groupId = chorus.id,
        )
    }
}
