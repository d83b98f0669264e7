/*
 * Supplies the account's multi-currency settings as an Observable. A store-backed delegate fetches
 * them from the currency client's home-currency call on the io scheduler, under the multi-currency
 * path. get reads through the delegate only when the signed-in user has the multi-currency read
 * scope, and clear empties the delegate.
 */
package com.hubspot.android.crm.repositories.currency

import com.hubspot.android.auth.integration.model.Scope
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.common.nyt.NYTimesRepository
import com.hubspot.android.common.nyt.NYTimesRepositoryFactory
import com.hubspot.android.common.nyt.SingletonResourceRepository
import com.hubspot.android.crm.models.currency.Currency
import com.hubspot.android.crm.network.currency.CurrencyClient
import com.hubspot.android.crm.network.currency.MultiCurrencyInformationResponse
import com.google.gson.reflect.TypeToken
import com.nytimes.android.external.store3.base.Fetcher

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MultiCurrencyRepository @Inject constructor(
    private val currencyClient: CurrencyClient,
    private val sessionRepository: SessionRepository,
    factory: NYTimesRepositoryFactory
) : SingletonResourceRepository<MultiCurrencyInformationResponse> {
    private val delegate: NYTimesRepository<MultiCurrencyInformationResponse> = factory.create(
        Fetcher { _: Int ->
            currencyClient.getHomeCurrency()
                .subscribeOn(Schedulers.io())
        },
        NYTimesRepository.Path("multi-currency"),
        object : TypeToken<MultiCurrencyInformationResponse>() {}.type
    )

    override fun get(): Observable<MultiCurrencyInformationResponse> {
        // A missing user or missing scopes counts as no scope, so the default response is returned
        // without touching the delegate.
        return if (sessionRepository.getUser()?.scopes?.contains(Scope.MULTI_CURRENCY_READ) == true) {
            delegate.get()
        } else {
            // The fallback is built fresh on each call and is never stored in the delegate.
            Observable.just(
                MultiCurrencyInformationResponse(Currency("USD"), emptyList(), false)
            )
        }
    }

    override fun clear() {
        delegate.clear()
    }
}
