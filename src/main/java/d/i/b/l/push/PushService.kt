/*
 * Contract for push setup, binding and unbinding, and clearing the badge.
 */
package d.i.b.l.push

interface PushService {
    fun init3()
    fun unbind()
    fun clearBadge()
    fun bind()
}
