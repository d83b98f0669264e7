/*
 * Looks up the caller's contact by phone number and, once it is found, that contact's deal. Each
 * mapped result is published through a BehaviorSubject that replays the latest value to late
 * subscribers. All work is subscribed on the IO scheduler and tracked in one CompositeDisposable,
 * which onCleared clears. Answer and dismiss just forward to IncomeCallHandler.
 */
package com.hubspot.android.sales.callerid.presentation

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.callerid.domain.usecase.GetDealForContactUseCase
import com.hubspot.android.sales.callerid.domain.usecase.SearchContactUseCase
import com.hubspot.android.sales.callerid.mapper.ContactMapper
import com.hubspot.android.sales.callerid.mapper.DealMapper
import com.hubspot.android.sales.callerid.util.CallerIdLogger

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class CallerIdViewModel @Inject constructor(
    private val searchContactUseCase: SearchContactUseCase,
    private val getDealForContactUseCase: GetDealForContactUseCase,
    private val contactMapper: ContactMapper,
    private val dealMapper: DealMapper,
    private val incomeCallHandler: IncomeCallHandler
) {

    private val disposable: CompositeDisposable = CompositeDisposable()

    private val contactSubject: BehaviorSubject<ContactUiModel> = BehaviorSubject.create()
    private val dealSubject: BehaviorSubject<DealUiModel> = BehaviorSubject.create()

    /**
     * Exposed as Observable so callers cannot push values into the subject.
     */
    val contact: Observable<ContactUiModel>
        get() = contactSubject

    val deal: Observable<DealUiModel>
        get() = dealSubject

    fun getContact(phoneNumber: String) {
        disposable += searchContactUseCase.execute(phoneNumber)
            .doOnSubscribe { CallerIdLogger.logMessage("CallerIdViewModel", "getContact") }
            .doOnSuccess {
                // This runs before map, so the deal lookup starts with the domain contact's id
                // before the contact is mapped or emitted.
                getDeal(it.id)
            }
            .map { contactMapper.mapToUi(it) }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    contactSubject.onNext(it)
                }, {
                    Logger.logException(it, From.SALES, "error searching contact by phone number")
                    // An error terminates the subject: current and later subscribers receive the
                    // error, and later onNext calls are ignored. Another getContact on this
                    // instance therefore emits nothing.
                    contactSubject.onError(it)
                }
            )
    }

    private fun getDeal(contactId: Long) {
        disposable += getDealForContactUseCase.execute(contactId)
            .map { dealMapper.mapToUi(it) }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // Deal failures are only logged, so dealSubject then holds either no value or
                    // its previous one.
                    dealSubject.onNext(it)
                }, { Logger.logException(it, From.SALES, "error searching for deal") }
            )
    }

    fun answerCall() {
        incomeCallHandler.answerCall()
    }

    fun dismissCall() {
        incomeCallHandler.dismissCall()

    }

    fun onCleared() {
        // Unlike dispose, clear leaves the composite usable, so getContact can be called again
        // afterward.
        disposable.clear()
    }

}
