/*
 * Room row that caches a saved search view, with its filters, for one portal and object type.
 */
package com.hubspot.android.crm.persistence.search

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hubspot.android.crm.models.search.SearchFilter
import com.hubspot.android.crm.models.search.SearchView

@Entity
data class CachedSearchView(
        @PrimaryKey
        val viewId: Int,
        val ownerId: Int,
        val portalId: Int,
        val objectTypeId: String,
        val name: String,
        val filters: List<SearchFilter>
) {
    /**
     * The portalId and objectTypeId come from the caller because SearchView does not carry them.
     */
    constructor(searchView: SearchView, objectTypeId: String, portalId: Int) :
        this(searchView.viewId, searchView.ownerId, portalId, objectTypeId, searchView.name, searchView.filters)

}
