/*
 * Reacts to session events by wiping the local contact store, then adjusting the periodic sync.
 * Both chains run on the IO scheduler and are not held by the caller.
 */
package com.hubspot.android.sales.callerid.domain.sync

import com.hubspot.android.sales.callerid.domain.interactor.CallerIdInteractor
import com.hubspot.android.sales.callerid.domain.interactor.FeatureManager
import com.hubspot.android.sales.callerid.domain.repository.ContactRepository

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class DefaultCallerIdSessionListener @Inject constructor(
    private val syncScheduler: SyncScheduler,
    private val contactRepository: ContactRepository,
    private val callerIdInteractor: CallerIdInteractor
) : CallerIdSessionListener {

    override fun onPortalSelected() {
        // Nothing is cleared or scheduled when caller id is disabled.
        if (callerIdInteractor.isEnable(FeatureManager.Feature.CALLER_ID)) {
            // The sync is scheduled only after the clear completes, with a 30 second first delay.
            // If the clear errors, no sync is scheduled.
            contactRepository.clear()
                .doOnComplete { syncScheduler.scheduleSync(30) }
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
    }

    override fun onDestroy() {
        // Runs regardless of the caller-id flag, so teardown always clears contacts. The schedule
        // is cancelled only once the clear completes.
        contactRepository.clear()
            .doOnComplete { syncScheduler.cancelScheduledSync() }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
