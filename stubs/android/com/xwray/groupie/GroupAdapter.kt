// Stand-in for Groupie (com.xwray.groupie, not served here): a RecyclerView adapter over a list of
// Groups, shown flattened into their Items. Each change is diffed (Item.isSameAs/hasSameContentAs)
// so unchanged rows keep their views; rows are inflated from Item.getLayout() and bound by the Item.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

open class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>() {
    private val groups = mutableListOf<Group>()

    /** The flattened items as last reported to RecyclerView. */
    private var shownItems: List<Item<*>> = emptyList()
    private var onItemClickListener: OnItemClickListener? = null

    private val observer = object : GroupDataObserver {
        override fun onChanged(group: Group) = refresh()

        override fun onItemChanged(item: Item<*>) {
            val position = shownItems.indexOfFirst { it === item }
            if (position >= 0) notifyItemChanged(position)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun add(group: Group) {
        group.registerGroupDataObserver(observer)
        groups.add(group)
        refresh()
    }

    fun addAll(groups: Collection<Group>) {
        groups.forEach { it.registerGroupDataObserver(observer) }
        this.groups.addAll(groups)
        refresh()
    }

    fun remove(group: Group) {
        if (groups.remove(group)) {
            group.unregisterGroupDataObserver(observer)
            refresh()
        }
    }

    /** Removes the top-level group that shows the row at [position]. */
    fun removeGroupAtAdapterPosition(position: Int) {
        var offset = position
        for (group in groups) {
            val count = group.getItemCount()
            if (offset < count) return remove(group)
            offset -= count
        }
        throw IndexOutOfBoundsException("Position $position, item count $itemCount")
    }

    fun clear() {
        groups.forEach { it.unregisterGroupDataObserver(observer) }
        groups.clear()
        refresh()
    }

    /** Replaces all groups; rows that are the same item with the same content are not rebound. */
    fun update(newGroups: Collection<Group>) {
        groups.forEach { it.unregisterGroupDataObserver(observer) }
        groups.clear()
        newGroups.forEach { it.registerGroupDataObserver(observer) }
        groups.addAll(newGroups)
        refresh()
    }

    /** Same as [update]; the diff of these short lists is computed on the calling thread. */
    fun updateAsync(newGroups: List<Group>) = update(newGroups)

    fun getItem(position: Int): Item<*> = shownItems[position]

    fun getAdapterPosition(item: Item<*>): Int = shownItems.indexOfFirst { it === item }

    override fun getItemCount(): Int = shownItems.size

    override fun getItemViewType(position: Int): Int = getItem(position).getViewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val item = shownItems.first { it.getViewType() == viewType }
        val view = LayoutInflater.from(parent.context).inflate(item.getLayout(), parent, false)
        @Suppress("UNCHECKED_CAST")
        return item.createViewHolder(view) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        @Suppress("UNCHECKED_CAST")
        val item = getItem(position) as Item<VH>
        // A holder moved to another item without being recycled first lets go of the old one.
        if (holder.item != null && holder.item !== item) unbind(holder)
        holder.item = item
        val listener = onItemClickListener
        if (listener != null && item.isClickable()) {
            holder.itemView.setOnClickListener { view ->
                val current = holder.bindingAdapterPosition
                val clicked = if (current in shownItems.indices) getItem(current) else holder.item
                clicked?.let { listener.onItemClick(it, view) }
            }
        }
        item.bind(holder, position, payloads)
    }

    override fun onViewRecycled(holder: VH) {
        unbind(holder)
        super.onViewRecycled(holder)
    }

    private fun unbind(holder: VH) {
        @Suppress("UNCHECKED_CAST")
        val item = holder.item as Item<VH>? ?: return
        if (onItemClickListener != null && item.isClickable()) holder.itemView.setOnClickListener(null)
        item.unbind(holder)
        holder.item = null
    }

    /** Flattens the groups again and tells RecyclerView exactly which rows moved, came, went or changed. */
    private fun refresh() {
        val old = shownItems
        val new = groups.flatMap { group -> List(group.getItemCount()) { group.getItem(it) } }
        shownItems = new
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size

            override fun getNewListSize() = new.size

            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                new[newPosition].isSameAs(old[oldPosition])

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                new[newPosition].hasSameContentAs(old[oldPosition])
        }).dispatchUpdatesTo(this)
    }
}
