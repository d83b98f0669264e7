/*
 * Wraps LeakCanaryManager's flag in Rx types so the development view model can read and save it
 * asynchronously.
 */
package com.hubspot.android.app.settings.development

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DevelopmentRepository @Inject constructor(
    private val leakCanaryManager: LeakCanaryManager
) {

    /**
     * Single.just reads the flag when this method is called, while the save below runs only on
     * subscription.
     */
    fun getLeakCanaryEnabled(): Single<Boolean> =
        Single.just(leakCanaryManager.isLeakCanaryEnabled())

    fun saveLeakCanaryEnabled(enabled: Boolean): Completable =
        Completable.fromAction { leakCanaryManager.setLeakCanaryEnabled(enabled) }
}
