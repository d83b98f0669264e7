/*
 * Resolves one Deal for a contact in three remote steps. It fetches the contact's deal
 * associations, searches those deals, and combines the search result with the portal's home
 * currency through DealMapper.
 */
package com.hubspot.android.sales.callerid.data.repository

import com.hubspot.android.sales.callerid.data.model.PortalCurrency
import com.hubspot.android.sales.callerid.data.model.SearchResponse
import com.hubspot.android.sales.callerid.data.network.CallerIdClient
import com.hubspot.android.sales.callerid.data.network.DealSearchBodyFactory
import com.hubspot.android.sales.callerid.domain.model.Deal
import com.hubspot.android.sales.callerid.domain.repository.DealRepository
import com.hubspot.android.sales.callerid.mapper.DealMapper
import io.reactivex.Maybe
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class DefaultDealRepository @Inject constructor(
  private val callerIdClient: CallerIdClient,
  private val dealMapper: DealMapper,
  private val dealSearchBodyFactory: DealSearchBodyFactory
) : DealRepository {

  /**
   * Empty associations or an empty deal search complete the Maybe empty. zipWith subscribes to the
   * currency request alongside the deal chain and emits only when both give a value, so a missing
   * currency also yields no deal.
   */
  override fun getLastModifiedDeal(contactId: Long): Maybe<Deal> {
    return callerIdClient.getDealsForContact(contactId)
        .filter { it.results.isNotEmpty() }
        .flatMap { dealAssociations ->
          callerIdClient.searchDeals(dealSearchBodyFactory.createSearchDeal(dealAssociations.results))
        }
        .filter { it.hasResults() }
        .zipWith(callerIdClient.getHomeCurrency(),
            BiFunction<SearchResponse, PortalCurrency, Deal> { dealSearchResponse, portalCurrency ->
              dealMapper.mapToDomain(dealSearchResponse, portalCurrency.homeCurrency.currencyCode)
            })
  }
}
