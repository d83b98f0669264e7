/*
 * Exposes the portal's team list as a cached singleton resource. The init block builds a fetcher
 * that calls the team client on the IO scheduler and hands it to the repository factory, together
 * with a storage path and a Gson type token. Later get and clear calls are all forwarded to the
 * resulting delegate.
 */
package com.hubspot.android.crm.repositories.teams

import com.google.gson.reflect.TypeToken
import com.hubspot.android.common.nyt.NYTimesRepository
import com.hubspot.android.common.nyt.NYTimesRepositoryFactory
import com.hubspot.android.common.nyt.SingletonResourceRepository
import com.hubspot.android.crm.models.teams.PortalTeam
import com.hubspot.android.crm.network.teams.PortalTeamClient
import com.nytimes.android.external.store3.base.Fetcher
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okio.BufferedSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PortalTeamsRepository @Inject constructor(
        apiClient: PortalTeamClient,
        factory: NYTimesRepositoryFactory) :
        SingletonResourceRepository<ArrayList<PortalTeam>> {

    private val delegate: NYTimesRepository<ArrayList<PortalTeam>>


    init {
        val fetcher = Fetcher<BufferedSource, Int> {
            apiClient.getPortalTeams()
                    .subscribeOn(Schedulers.io())
        }
        // The anonymous TypeToken subclass keeps the generic ArrayList<PortalTeam> type at
        // runtime, which erasure would otherwise lose.
        val type = object : TypeToken<ArrayList<PortalTeam>>() {}.type

        delegate = factory.create(
                fetcher = fetcher,
                path = NYTimesRepository.Path("portalteams"),
                type = type
        )
    }

    override fun clear() = delegate.clear()

    override fun get(): Observable<ArrayList<PortalTeam>> = delegate.get()

}
