/*
 * Shows a paged list of cached companies, where each row has a name, an optional domain subtitle
 * and optional detail text, and reports a tap with the company's id. PagedListAdapter compares
 * incoming items with DIFF_CALLBACK, and onBindViewHolder passes each item to ViewHolder.bind. The
 * sticky-header callbacks compare the headerGroup of neighbouring items to find where sections
 * start and what their titles are. Items not yet loaded come back from getItem as null, and bind
 * skips them.
 */
package com.hubspot.android.crm.companies.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.hubspot.android.crm.companies.databinding.CompanyItemBinding
import com.hubspot.android.crm.companies.list.CompaniesListViewData
import com.hubspot.android.crm.persistence.companies.CachedCompany
import com.hubspot.uicomponents.list.stickyheader.StickyHeaderCallbacks
import com.hubspot.util.string.ViewString

class CompaniesAdapter(
    private val context: Context,
    private val onCompanyClicked: (Long) -> Unit
) : PagedListAdapter<CompaniesListViewData, CompaniesAdapter.ViewHolder>(DIFF_CALLBACK),
    StickyHeaderCallbacks {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CompanyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), onCompanyClicked)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Returns an empty string when the position is negative, the item is not loaded, or the item
     * has no header group.
     */
    override fun headerTitle(itemPosition: Int): String {
        return getItemForPosition(itemPosition)?.headerGroup?.toString(context).orEmpty()
    }

    // An item starts a new section when its header group differs from the previous item's.
    override fun isHeader(itemPosition: Int): Boolean {
        val previousViewData = getItemForPosition(itemPosition - 1)
        val previousGroup = previousViewData?.headerGroup
        // At position 0 the previous group is always null, so a first item with group A gives null
        // != A and is a header. Two adjacent unloaded items compare null to null and are not
        // headers.
        val currentGroup = getItem(itemPosition)?.headerGroup
        return previousGroup != currentGroup
    }

    /**
     * Guards against position -1, which isHeader asks for at position 0, so getItem is never
     * called with a negative index.
     */
    private fun getItemForPosition(itemPosition: Int): CompaniesListViewData? {
        return if (itemPosition > -1) getItem(itemPosition) else null
    }

    class ViewHolder(
        private val binding: CompanyItemBinding,
        private val onCompanyClicked: (Long) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: CompaniesListViewData?) {
            data?.let {
                bindCompany(data.company)
                bindDetail(data.detail)
            }
        }

        private fun bindCompany(company: CachedCompany) {
            binding.cachedCompanyName.text = company.displayName
            binding.cachedCompanySubtitle.run {
                // The subtitle is shown only when the domain is non-empty and differs from the
                // name. For example, a company named "acme.com" with the domain "acme.com" shows
                // no subtitle.
                visibility = if (!company.domain.isNullOrEmpty() && (company.domain != company.displayName)) View.VISIBLE else View.GONE
                text = company.domain
            }
            // The listener is reassigned on every bind, so a recycled row reports the id of the
            // company it now shows.
            binding.root.setOnClickListener { onCompanyClicked(company.id) }
        }

        private fun bindDetail(detail: ViewString?) {
            binding.cachedCompanyDetail.run {
                visibility = if (detail != null) View.VISIBLE else View.GONE
                // Inside run, context is the TextView's own context, because this nested class has
                // no access to the adapter's context.
                text = detail?.toString(context)
            }
        }
    }

    companion object {

        /**
         * Rows are matched by company id, so a changed id counts as a different row. A row whose
         * item fails equals is rebound in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CompaniesListViewData>() {
            override fun areItemsTheSame(oldItem: CompaniesListViewData, newItem: CompaniesListViewData): Boolean {
                return oldItem.company.id == newItem.company.id
            }

            override fun areContentsTheSame(oldItem: CompaniesListViewData, newItem: CompaniesListViewData): Boolean {
                return oldItem == newItem
            }
        }
    }
}
