/*
 * Builds Paging data sources of cached companies for the current portal from the DAO. Callers set
 * sort, filterId and ready before Paging calls create. Until ready is true, create hands back an
 * empty source, so no query runs.
 */
package com.hubspot.android.crm.repositories.companies

import androidx.paging.DataSource
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.models.search.PredefinedSearchViews
import com.hubspot.android.crm.persistence.companies.CachedCompany
import com.hubspot.android.crm.persistence.companies.CachedCompanyDao
import com.hubspot.android.crm.repositories.util.EmptyDataSource
import javax.inject.Inject

class CompaniesDataSourceFactory @Inject constructor(
  private val sessionRepository: SessionRepository,
  private val companyDao: CachedCompanyDao
) : DataSource.Factory<Int, CachedCompany>() {

  /**
   * Holds the most recently created source, and only create writes to it.
   */
  private var dataSource: DataSource<Int, CachedCompany>? = null

  /**
   * Passed straight to the DAO's ordered queries.
   */
  var sort = 0
  // Defaults to the second predefined company search view
  var filterId = PredefinedSearchViews.predefinedCompanySearchViews[1].viewId
  /**
   * Must be set to true before create returns real data.
   */
  var ready = false

  override fun create(): DataSource<Int, CachedCompany> {
    if (!ready) {
      return EmptyDataSource()
    }

    // Falls back to portal 0 when the session has no current portal.
    val portalId = sessionRepository.currentPortalId ?: 0
    // NO_FILTER_ID selects the plain ordered query, and any other id is passed to the DAO as a
    // filter.
    val newSource = if (filterId == CompaniesCacheDataSource.NO_FILTER_ID) {
      companyDao.getOrderedCompanies(portalId, sort)
    } else {
      companyDao.getOrderedCompaniesByFilter(portalId, sort, filterId)
    }

    dataSource = newSource

    return newSource
  }
}
