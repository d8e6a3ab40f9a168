/*
 * Inflates a data-bound row; each bind points the binding at the held message and sets fresh click
 * listeners that route by the message's URIs. A follow change is written into the message object
 * itself, so it survives rebinding of the same item.
 */
package lib.app.user.ui.message.adapter.item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.navigation.RouteNavigator
import com.zenlarel.ainur.user.databinding.LayoutItemMessageBinding
import com.zenlarel.ainur.user.model.MessageData
import d.i.b.l.follow.FollowService
import tech.obnevik.ui.recyclerview.item.CompoundDataItem
import tech.obnevik.ui.recyclerview.item.RViewHolder

/**
 * One row of the message list: the sender's icon and name open the sender, the row opens the
 * message's page, and on a follow message the button follows the sender back.
 */
class MessageItem(val message: MessageData) : CompoundDataItem<MessageData, RViewHolder>(message) {
    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val binding = LayoutItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RViewHolder(binding.root, binding)
    }

    override fun onBindData(holder: RViewHolder, position: Int) {
        (holder.binding as? LayoutItemMessageBinding)?.also { binding ->
            binding.data = message
            // Applies the bound data at once instead of on the next frame, so the row shows this
            // message before it is drawn.
            binding.executePendingBindings()
            binding.root.setOnClickListener { RouteNavigator.navigateToUri(it.context, message.inapp_msg_uri) }
            binding.ivIcon.setOnClickListener { RouteNavigator.navigateToUri(it.context, message.icon_item_uri) }
            binding.tvTitle.setOnClickListener { RouteNavigator.navigateToUri(it.context, message.title_item_uri) }
            binding.iftFollow.setOnClickListener {
                // Sends the current follow state; the callback stores the state it gets back and
                // reassigns the binding so the button shows it.
                FollowService.followService?.setFollowed(message.extra.sender_id, message.extra.following_sender) { following ->
                    message.extra.following_sender = following
                    binding.data = message
                }
            }
        }
    }
}
