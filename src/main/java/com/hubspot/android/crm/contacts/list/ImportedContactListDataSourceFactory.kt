/*
 * Builds the paged data source of imported contacts for the current portal, filtered by the
 * collected contact ids and the search text. The ids and query are read only when create runs. A
 * change to either takes effect once the data source is invalidated and recreated.
 */
package com.hubspot.android.crm.contacts.list

import androidx.paging.DataSource
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.persistence.contacts.CachedContact
import com.hubspot.android.crm.persistence.contacts.CachedContactDao
import javax.inject.Inject

class ImportedContactListDataSourceFactory @Inject constructor(private val sessionRepository: SessionRepository,
                                                               private val contactDao: CachedContactDao):
        DataSource.Factory<Int, CachedContact>() {

    private var query = ""
    private var ids = emptyList<Long>()

    fun addImportedContactIds(newIds: List<Long>) {
        this.ids += newIds
    }

    fun setQuery(query: String) {
        this.query = query
    }

    override fun create(): DataSource<Int, CachedContact> = contactDao.getPositionalDataSource(sessionRepository.currentPortalId ?: 0, this.ids.take(990), "$query%", "%$query%")

}
