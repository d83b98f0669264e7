/*
 * Models the two kinds of board page rows and lets each decide when an old and a new entry stand
 * for the same row, which the adapter's diffing uses.
 */
package com.hubspot.crm.lists.board.adapter

sealed class CrmBoardPageItem {

    abstract fun areItemsTheSame(item: CrmBoardPageItem): Boolean

    internal data class Header(
        val title: String,
        val subtitle: String
    ) : CrmBoardPageItem() {

        override fun areItemsTheSame(item: CrmBoardPageItem): Boolean =
            item is Header && title == item.title && subtitle == item.subtitle
    }

    internal data class Item(
        val crmObjectId: Long,
        val crmObjectTypeId: String,
        val title: String,
        val subtitle: String,
        val meta: List<Meta>
    ) : CrmBoardPageItem() {

        /**
         * Identity is the object id only, and changed contents are caught by data-class equality
         * instead.
         */
        override fun areItemsTheSame(item: CrmBoardPageItem): Boolean =
            item is Item && crmObjectId == item.crmObjectId

        internal data class Meta(val label: String, val value: String)
    }
}
