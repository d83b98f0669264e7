// Stand-in for Groupie (com.xwray.groupie): one list row. Its layout is inflated by GroupAdapter,
// which creates the view holder through createViewHolder and binds/unbinds the row through it.
package com.xwray.groupie

import android.view.View
import androidx.annotation.LayoutRes
import java.util.concurrent.atomic.AtomicLong

abstract class Item<VH : GroupieViewHolder> @JvmOverloads constructor(
    /** Rows with the same id and layout are the same row across updates (default: unique per item). */
    val id: Long = nextItemId(),
) : Group {
    private var parentObserver: GroupDataObserver? = null

    @LayoutRes
    abstract fun getLayout(): Int

    abstract fun bind(viewHolder: VH, position: Int)

    open fun bind(viewHolder: VH, position: Int, payloads: List<Any>) = bind(viewHolder, position)

    /** Called when the row's view is recycled, so the item can let go of it. */
    open fun unbind(viewHolder: VH) {}

    @Suppress("UNCHECKED_CAST")
    open fun createViewHolder(itemView: View): VH = GroupieViewHolder(itemView) as VH

    open fun getViewType(): Int = getLayout()

    open fun isClickable(): Boolean = true

    open fun isSameAs(other: Item<*>): Boolean = getViewType() == other.getViewType() && id == other.id

    open fun hasSameContentAs(other: Item<*>): Boolean = this == other

    /** Asks the adapter showing this item to bind it again. */
    fun notifyChanged() {
        parentObserver?.onItemChanged(this)
    }

    override fun getItemCount(): Int = 1

    override fun getItem(position: Int): Item<*> {
        if (position != 0) throw IndexOutOfBoundsException("Item has one position, asked for $position")
        return this
    }

    override fun getPosition(item: Item<*>): Int = if (item === this) 0 else -1

    override fun registerGroupDataObserver(observer: GroupDataObserver) {
        parentObserver = observer
    }

    override fun unregisterGroupDataObserver(observer: GroupDataObserver) {
        if (parentObserver === observer) parentObserver = null
    }
}

private val idCounter = AtomicLong(0)

/** Default item ids: negative and unique, so they never clash with ids taken from data. */
internal fun nextItemId(): Long = idCounter.decrementAndGet()
