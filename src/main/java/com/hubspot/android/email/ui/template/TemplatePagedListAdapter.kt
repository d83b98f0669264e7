/*
 * Shows paged SalesObject items in a RecyclerView and picks a row layout from each item's subtype.
 * getItemViewType maps the item's class to a view type, and onCreateViewHolder inflates the
 * matching holder for that type. onBindViewHolder then fills the row and attaches the click
 * callback. The diff callback matches rows by id and rebinds a row when its data is no longer
 * equal.
 */
package com.hubspot.android.email.ui.template

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.email.databinding.TemplateFolderListItemBinding
import com.hubspot.android.email.databinding.TemplateListItemBinding
import com.hubspot.android.email.model.template.SalesObject
import com.hubspot.android.logger.Logger

/**
 * onTemplateClicked receives the bound item for every row, whether it is a template or a folder.
 */
class TemplatePagedListAdapter(
    private val onTemplateClicked: (SalesObject) -> Unit
) : PagedListAdapter<SalesObject, TemplatePagedListAdapter.SalesObjectViewHolder>(TemplatesDiffCallback) {

    private object ViewType {
        const val TEMPLATE = 0
        const val TEMPLATE_FOLDER = 1
        const val UNKNOWN = 2
    }

    /**
     * A null item, such as a placeholder that has not loaded yet, or any other subtype maps to
     * UNKNOWN.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is SalesObject.Template -> ViewType.TEMPLATE
        is SalesObject.TemplateFolder -> ViewType.TEMPLATE_FOLDER
        else -> ViewType.UNKNOWN
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesObjectViewHolder = when (viewType) {
        ViewType.TEMPLATE -> TemplatesViewHolder(
            TemplateListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        ViewType.TEMPLATE_FOLDER -> TemplatesFolderViewHolder(
            TemplateFolderListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        // The error is logged, then a holder that draws nothing is returned so the list still lays
        // out.
        ViewType.UNKNOWN -> {
            Logger.e(
                "Unknown Sales Object - Template adapter"
            )
            UnknownSalesObjectViewHolder(
                parent
            )
        }
        else -> throw IllegalStateException("unknown view type $viewType")
    }

    override fun onBindViewHolder(holder: SalesObjectViewHolder, position: Int) {
        // Needs a loaded item at this position, because a null item throws NullPointerException
        // here.
        with(getItem(position)!!) {
            holder.bind(this)
            // The listener is set again on each bind, so a recycled holder reports the item it now
            // shows.
            holder.itemView.setOnClickListener { onTemplateClicked(this) }
        }
    }

    abstract class SalesObjectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(template: SalesObject)
    }

    class TemplatesViewHolder(binding: TemplateListItemBinding) : SalesObjectViewHolder(binding.root) {
        private val name: TextView = binding.templateName
        override fun bind(template: SalesObject) {
            name.text = template.name
        }
    }

    class TemplatesFolderViewHolder(binding: TemplateFolderListItemBinding) : SalesObjectViewHolder(binding.root) {
        private val name: TextView = binding.templateFolderName
        override fun bind(template: SalesObject) {
            name.text = template.name
        }
    }

    class UnknownSalesObjectViewHolder(view: View) : SalesObjectViewHolder(view) {
        /**
         * Left empty because no layout exists for unknown subtypes.
         */
        override fun bind(template: SalesObject) {
            // Do nothing, nothing should see this
        }
    }

    companion object {
        /**
         * Rows match when their ids are equal, and they redraw only when the objects differ. For
         * example, old and new items with the same id but a changed name are treated as the same
         * row with new content, so that row is rebound.
         */
        val TemplatesDiffCallback: DiffUtil.ItemCallback<SalesObject> = object : DiffUtil.ItemCallback<SalesObject>() {
            override fun areItemsTheSame(oldItem: SalesObject, newItem: SalesObject): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SalesObject, newItem: SalesObject): Boolean {
                return oldItem == newItem
            }
        }
    }
}
