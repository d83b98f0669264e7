// Stand-in for groupie-viewbinding (com.xwray.groupie.viewbinding): an Item whose view holder holds a
// ViewBinding made by initializeViewBinding from the inflated layout; it binds through that binding.
package com.xwray.groupie.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item
import com.xwray.groupie.nextItemId

abstract class BindableItem<T : ViewBinding> @JvmOverloads constructor(
    id: Long = nextItemId(),
) : Item<GroupieViewHolder<T>>(id) {

    abstract fun initializeViewBinding(view: View): T

    abstract fun bind(viewBinding: T, position: Int)

    open fun bind(viewBinding: T, position: Int, payloads: List<Any>) = bind(viewBinding, position)

    override fun createViewHolder(itemView: View): GroupieViewHolder<T> =
        GroupieViewHolder(initializeViewBinding(itemView))

    override fun bind(viewHolder: GroupieViewHolder<T>, position: Int) = bind(viewHolder.binding, position)

    override fun bind(viewHolder: GroupieViewHolder<T>, position: Int, payloads: List<Any>) =
        bind(viewHolder.binding, position, payloads)
}
