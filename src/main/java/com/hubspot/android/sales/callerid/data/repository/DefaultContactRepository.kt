/*
 * Looks up contacts by phone number, trying the local database first and the remote search only
 * when the cache has no match, and bulk-syncs a portal's contacts into that database. Every remote
 * search goes through searchContacts. It drops empty responses, fills in company names from a
 * company preview lookup, and writes each result row to the DAO with a timestamp. A sync uses one
 * timestamp for all pages and afterwards passes that same timestamp to deleteOldCache.
 */
package com.hubspot.android.sales.callerid.data.repository

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.callerid.data.database.ContactDao
import com.hubspot.android.sales.callerid.data.model.SearchBody
import com.hubspot.android.sales.callerid.data.model.SearchResponse
import com.hubspot.android.sales.callerid.data.network.CallerIdClient
import com.hubspot.android.sales.callerid.data.network.ContactSearchBodyFactory
import com.hubspot.android.sales.callerid.domain.model.Contact
import com.hubspot.android.sales.callerid.domain.repository.ContactRepository
import com.hubspot.android.sales.callerid.mapper.ContactMapper
import com.hubspot.android.sales.callerid.util.CallerIdLogger
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class DefaultContactRepository @Inject constructor(
  private val callerIdClient: CallerIdClient,
  private val contactDao: ContactDao,
  private val contactMapper: ContactMapper,
  private val contactSearchBodyFactory: ContactSearchBodyFactory
) : ContactRepository {

  /**
   * getFromNetwork is evaluated eagerly here, so its search body and timestamp are built on every
   * call. Its Maybe is subscribed only when the cache completes empty.
   */
  override fun findByPhoneNumber(phoneNumber: String, portalId: Int): Maybe<Contact> {
    return getFromCache(phoneNumber, portalId)
        .switchIfEmpty(getFromNetwork(phoneNumber, portalId))
  }

  private fun getFromCache(phoneNumber: String, portalId: Int): Maybe<Contact> =
      contactDao.findByPhoneNumber(phoneNumber, portalId)
          .doOnSubscribe { CallerIdLogger.logMessage("DefaultContactRepository", "getFromCache") }
          .map(contactMapper::mapToDomain)

  private fun getFromNetwork(phoneNumber: String, portalId: Int): Maybe<Contact> {
    val searchBody = contactSearchBodyFactory.createForContactSearch(phoneNumber)
    // The caller gets the first mapped contact, but searchContacts still writes every result of
    // the search to the cache.
    return searchContacts(searchBody, portalId, System.currentTimeMillis())
        .doOnSubscribe { CallerIdLogger.logMessage("DefaultContactRepository", "getFromNetwork") }
        .map { contactMapper.mapToDomain(it).first() }
  }

  /**
   * An empty search completes the Maybe empty, so nothing is cached and callers see no value
   * rather than an error.
   */
  private fun searchContacts(
    searchBody: SearchBody,
    portalId: Int,
    timestamp: Long
  ) =
      callerIdClient.searchContacts(searchBody, portalId)
          .filter { it.hasResults() }
          .map(::updateCompanyNames)
          .doOnSuccess {
            cache(it, timestamp)
          }

  private fun updateCompanyNames(contactSearchResponse: SearchResponse): SearchResponse {
    val disposable = CompositeDisposable()

    // Only contacts with a non-blank associatedcompanyid take part, and that id must parse as a
    // Long or toLong throws.
    val contactsWithAssociatedCompanyName = contactSearchResponse.searchItems.filterNot {
      it.getProperty("associatedcompanyid").isBlank()
    }

    val companyIds = contactsWithAssociatedCompanyName.map {
      it.getProperty("associatedcompanyid").toLong()}

    if (companyIds.isNotEmpty()) {
      // Ids are requested in slices of COMPANY_PAGE_SIZE; with a size of 50, for example, 120 ids
      // would become calls for 50, 50 and 20 ids.
      companyIds.chunked(ContactRepository.COMPANY_PAGE_SIZE).forEach { partialCompanyIds ->
        disposable += callerIdClient.searchCompaniesPreview(partialCompanyIds)
            .subscribeBy(
                onError = { Logger.logException(it, From.SALES, "Error fetching company")},
                onSuccess = { companiesMap ->
                  for (contactSearchItem in contactsWithAssociatedCompanyName) {
                    // Each chunk's map is keyed by company id and is checked against all contacts,
                    // so a contact whose company is not in that chunk is skipped for that chunk.
                    val companySearchItem =
                        companiesMap[
                            contactSearchItem.getProperty("associatedcompanyid").toLong()] ?: continue
                    // Fall back to the company domain when it has no name
                    contactSearchItem.updateProperty(
                        "company", companySearchItem.getProperty("name").takeUnless {
                      it.isBlank()
                    } ?: companySearchItem.getProperty("domain"))
                  }
                }
            )
      }
    }
    // Clearing disposes any lookup that is still pending, and the same response object is
    // returned. Only lookups that have already delivered have changed its company properties.
    disposable.clear()
    return contactSearchResponse
  }

  override fun syncContacts(portalId: Int, pageSize: Int): Completable {
    val timestamp = System.currentTimeMillis()
    // fromCallable runs the blocking download only on subscription. If it throws, andThen never
    // subscribes to clearOldCache, so the existing cache rows are not deleted.
    return Completable.fromCallable { downloadContacts(portalId, pageSize, timestamp) }
        // We need to clear the cache to make sure we will remove any contact that was deleted.
        .andThen(Completable.defer { clearOldCache(timestamp) })
  }

  private fun downloadContacts(portalId: Int, pageSize: Int, timestamp: Long) {
    CallerIdLogger.logMessage("DefaultContactRepository", "downloadContacts")

    var searchResponse: SearchResponse? = null
    var downloadCount = 0
    do {
      CallerIdLogger.logMessage("DefaultContactRepository", "downloading contacts - part $downloadCount")
      // The first page starts at offset 0. Each later page starts at the offset the previous
      // response reported, so a response with offset 200 makes the next request begin at 200.
      val offset = searchResponse?.offset ?: 0
      val searchBody = contactSearchBodyFactory.createForContactList(pageSize, offset)
      try {
        // blockingGet returns null when searchContacts completes empty, and a null response ends
        // the loop below.
        searchResponse = searchContacts(searchBody, portalId, timestamp)
            .blockingGet()
        CallerIdLogger.logMessage("DefaultContactRepository", "success downloading contacts - part $downloadCount")
      } catch (throwable: Throwable) {
        CallerIdLogger.logMessage("DefaultContactRepository", "Error fetching contacts " +
            " - part $downloadCount - aborting $throwable")
        Logger.logException(throwable, From.SALES, "Error fetching contacts - aborting")
        // Rethrowing after logging makes the fromCallable fail, which stops the whole sync at this
        // page.
        throw throwable
      }
      downloadCount++
      // Paging stops once the offset would go past 10000 contacts
    } while (searchResponse != null && searchResponse.hasMore &&
        searchResponse.offset + pageSize <= ContactRepository.CONTACT_MAX_SIZE)
  }

  private fun cache(
    searchResponse: SearchResponse,
    timestamp: Long,
    phoneNumber: String = ""
  ) {
    // Every mapped row is saved with the timestamp the caller supplied: the sync start time for
    // syncContacts, or the lookup time for getFromNetwork.
    contactMapper.mapToDb(searchResponse, phoneNumber, timestamp)
        .forEach {
          contactDao.save(it)
        }
  }

  private fun clearOldCache(timestamp: Long): Completable {
    return contactDao.deleteOldCache(timestamp)
        .doOnSubscribe { CallerIdLogger.logMessage("DefaultContactRepository", "clear old cache") }
  }

  override fun clear(): Completable {
    return contactDao.deleteAll()
  }
}
