/*
 * Serves the personas list as one cached resource by handing a fetcher, the "personas" path and
 * the element type to the injected factory, then forwarding get and clear to the delegate it
 * builds.
 */
package com.hubspot.android.crm.repositories.personas

import com.google.gson.reflect.TypeToken
import com.hubspot.android.common.nyt.NYTimesRepository
import com.hubspot.android.common.nyt.NYTimesRepositoryFactory
import com.hubspot.android.common.nyt.SingletonResourceRepository
import com.hubspot.android.crm.models.personas.Persona
import com.hubspot.android.crm.network.personas.PersonasClient
import com.nytimes.android.external.store3.base.Fetcher
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PersonasRepository @Inject constructor(apiClient: PersonasClient, factory: NYTimesRepositoryFactory) :
    SingletonResourceRepository<ArrayList<Persona>> {

    /**
     * The TypeToken subclass keeps the generic ArrayList<Persona> type, which a class literal
     * would erase, so the delegate gets the full element type.
     */
    private val delegate: NYTimesRepository<ArrayList<Persona>> = factory.create(
        Fetcher {
            // The fetch is subscribed on the IO scheduler, so the network call runs off the
            // subscribing thread.
            apiClient.getPersonas()
                .subscribeOn(Schedulers.io())
        },
        NYTimesRepository.Path("personas"),
        object : TypeToken<ArrayList<Persona>>() {}.type
    )

    override fun clear() {
        delegate.clear()
    }

    override fun get(): Observable<ArrayList<Persona>> {
        return delegate.get()
    }
}
