/*
 * Builds the paged contact list from the local contact table for the current portal, using the
 * sort and filter settings held in its public fields. New values only take effect in the next data
 * source that create() builds.
 */
package com.hubspot.android.crm.repositories.contact

import androidx.paging.DataSource

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.search.PredefinedSearchViews
import com.hubspot.android.crm.persistence.contacts.CachedContactDao
import com.hubspot.android.crm.persistence.contacts.CachedContactDao.CachedContactWithCompany
import com.hubspot.android.crm.repositories.util.EmptyDataSource

import javax.inject.Inject

class ContactDataSourceFactory @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val contactDao: CachedContactDao
) : DataSource.Factory<Int, CachedContactWithCompany>() {
    private var dataSource: DataSource<Int, CachedContactWithCompany>? = null

    var ready = false
    var sort = 0
    var filterId = PredefinedSearchViews.predefinedContactSearchViews[1].viewId

    override fun create(): DataSource<Int, CachedContactWithCompany> {
        // Until ready is set, or while no portal id exists, an empty source is returned, so the
        // list shows nothing.
        if (!ready) return EmptyDataSource()
        val currentPortalId = sessionRepository.getCurrentPortalId() ?: return EmptyDataSource()

        // A filterId of -2 selects the query without a filter; any other id, including the default
        // view at index 1, goes to the filtered query.
        val dataSource = if (filterId == -2) {
            contactDao.getOrderedPositionalDataSource(
                currentPortalId,
                sort
            )
        } else {
            contactDao.getOrderedPositionalDataSourceByFilter(
                currentPortalId,
                filterId,
                sort
            )
        }
        this.dataSource = dataSource
        return dataSource
    }
}
