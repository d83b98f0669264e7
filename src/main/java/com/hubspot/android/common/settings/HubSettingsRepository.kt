/*
 * Singleton repository that delegates fetching and caching to a store built by the factory. The
 * store is keyed by the hubsettings path, decodes into HubSettingsResponse and runs fetches on the
 * io scheduler. Both flag readers map each emission of get() to one boolean setting.
 */
package com.hubspot.android.common.settings

import com.hubspot.android.common.nyt.NYTimesRepository
import com.hubspot.android.common.nyt.NYTimesRepositoryFactory
import com.hubspot.android.common.nyt.SingletonResourceRepository
import com.nytimes.android.external.store3.base.Fetcher

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HubSettingsRepository @Inject constructor(
    apiClient: HubSettingsClient,
    factory: NYTimesRepositoryFactory
) : SingletonResourceRepository<HubSettingsResponse> by factory.create(
    fetcher = Fetcher { apiClient.getSettings().subscribeOn(Schedulers.io()) },
    path = NYTimesRepository.Path("hubsettings"),
    type = HubSettingsResponse::class.java
) {
    // A missing key, a null value or any text other than "true" (ignoring case, per
    // String.toBoolean) yields false; for example "TRUE" gives true and "1" gives false.
    fun isGdprComplianceEnabled(): Observable<Boolean> = get().map { data ->
        data.settings.find { it.key == "GDPRComplianceEnabled" }?.value?.toBoolean() ?: false
    }

    fun isActivityTypeEnabled(): Observable<Boolean> = get().map { data ->
        data.settings.find { it.key == "engagements:ActivityTypes:Enabled" }?.value?.toBoolean() ?: false
    }
}
