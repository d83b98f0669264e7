/*
 * Defines the two row kinds the adapter shows and how the diff callback compares them.
 */
package com.hubspot.crm.lists.adapter

sealed class CrmListItem {
    abstract fun areContentsTheSame(item: CrmListItem): Boolean
    abstract fun areItemsTheSame(item: CrmListItem): Boolean

    data class Item(
        val crmObjectId: Long,
        val crmObjectTypeId: String,
        val title: String,
        val subtitle: String? = null,
        val header: String
    ) : CrmListItem() {
        /**
         * Two rows count as the same item when their object ids match, even if the title or other
         * fields changed; areContentsTheSame's full equality then decides whether to rebind.
         */
        override fun areItemsTheSame(item: CrmListItem) =
            item is Item && (item.crmObjectId == crmObjectId)

        override fun areContentsTheSame(item: CrmListItem) = item == this
    }

    data class Header(val header: String) : CrmListItem() {
        override fun areItemsTheSame(item: CrmListItem) = item == this
        override fun areContentsTheSame(item: CrmListItem) = item == this
    }
}
