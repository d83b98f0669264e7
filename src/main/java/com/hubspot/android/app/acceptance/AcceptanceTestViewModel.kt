/*
 * Maps a test key to one of two test runners and reports their results as strings. Each runner's
 * stream runs on the IO scheduler, and results or error text are posted on the main thread to
 * testResultEvents. All subscriptions are kept in a CompositeDisposable and dropped in onCleared.
 */
package com.hubspot.android.app.acceptance

import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.contactimport.acceptance.ContactsAcceptanceTestRunner
import com.hubspot.android.logger.Logger
import com.hubspot.crm.search.acceptance.SearchAcceptanceTestRunner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AcceptanceTestViewModel @Inject constructor(
    private val contactsAcceptanceTestRunner: ContactsAcceptanceTestRunner,
    private val searchAcceptanceTestRunner: SearchAcceptanceTestRunner
) : ViewModel() {
    /**
     * Holds every test subscription so that onCleared can stop any still-running tests.
     */
    private val disposables = CompositeDisposable()
    val testResultEvents = LiveEvent<String>()

    /**
     * Unknown keys are ignored, so no result is ever emitted for them.
     */
    fun runTest(testKey: String) {
        when (testKey) {
            IMPORT_CONTACTS_TESTS -> testImportContacts()
            GLOBAL_SEARCH_TESTS -> testGlobalSearch()
        }
    }

    fun testImportContacts() {
        // Each value the runner emits becomes a separate result line; calling this twice starts
        // two independent runs.
        disposables += contactsAcceptanceTestRunner.testImportContacts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                testResultEvents.value = it
            }, {
                // Only the exception's class is shown, not its message, for example "Error: class
                // java.io.IOException".
                testResultEvents.value = "Error: ${it.javaClass}"
            })
    }

    private fun testGlobalSearch() {
        Logger.debugLog("GlobalSearch: testing global search")
        disposables += searchAcceptanceTestRunner.testGlobalSearch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                testResultEvents.value = it
            }, {
                testResultEvents.value = "Error: ${it.javaClass}"
            })
    }

    override fun onCleared() {
        // Clearing cancels tests still in flight, so no result is posted after the ViewModel is
        // gone.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        const val IMPORT_CONTACTS_TESTS = "importContactsTests"
        const val GLOBAL_SEARCH_TESTS = "globalSearchTests"
    }
}
