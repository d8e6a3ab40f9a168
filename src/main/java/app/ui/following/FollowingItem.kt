/*
 * Shows one user profile as a list row: onCreateViewHolder inflates the row binding into an
 * RViewHolder, and onBindData casts it back and hands the whole profile to the profileInfo view. A
 * holder with another binding type is left untouched.
 */
package app.ui.following

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlarel.ainur.user.databinding.LayoutItemFollowingBinding
import com.zenlarel.common.service_providers.model.UserProfile
import tech.obnevik.ui.recyclerview.item.CompoundDataItem
import tech.obnevik.ui.recyclerview.item.RViewHolder

class FollowingItem(val profile: UserProfile) : CompoundDataItem<UserProfile, RViewHolder>(profile) {
    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val inflater = LayoutItemFollowingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RViewHolder(inflater.root, inflater)
    }

    override fun onBindData(holder: RViewHolder, position: Int) {
        (holder.binding as? LayoutItemFollowingBinding)?.also {
            // The follow button shows on every row but the current user's own.
            it.profileInfo.bindData(profile)
        }
    }
}
