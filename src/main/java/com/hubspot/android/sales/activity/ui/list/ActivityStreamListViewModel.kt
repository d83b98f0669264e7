/*
 * Exposes the activity bundle feed as an Rx stream of ViewState, plus LiveEvent navigation targets
 * for the UI. Each emission of requestSubject asks the repository for a new Listing stamped with
 * currentTime. The paged list and network state of the latest Listing are combined and mapped to a
 * ViewState, and every state triggers tracker and monitor side effects. refresh resets the time
 * and re-emits, so the stream switches over to a fresh Listing. Click handlers first send tracking
 * events, then emit navigation targets or open deep links.
 */
package com.hubspot.android.sales.activity.ui.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.sales.activity.monitor.ActivityStreamMonitor
import com.hubspot.android.sales.activity.network.model.ActivityFeedSearchFilter
import com.hubspot.android.sales.activity.repository.bundle.ActivityBundleRepository
import com.hubspot.android.sales.activity.ui.ActivityFeedDeepLinkNavigator
import com.hubspot.android.sales.activity.ui.list.mapper.ActivityStreamListMapper
import com.hubspot.android.sales.activity.ui.list.params.ActivityStreamListParams
import com.hubspot.android.sales.activity.ui.list.viewstate.ActivityStreamViewStateMapper
import com.hubspot.android.sales.activity.ui.list.viewstate.ViewState
import com.hubspot.android.sales.activity.ui.list.viewstate.ViewState.ActivityList
import com.hubspot.android.sales.activity.ui.list.viewstate.ViewState.EmptyState
import com.hubspot.android.sales.activity.ui.list.viewstate.ViewState.Loading
import com.hubspot.android.sales.activity.ui.model.ActivityBundle
import com.hubspot.android.sales.activity.ui.model.activity.FeedActivity
import com.hubspot.android.sales.activity.ui.model.origin.Origin
import com.hubspot.android.sales.activity.util.Listing
import com.hubspot.android.sales.activity.util.NetworkState
import com.hubspot.util.optional.OptionalRecord

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.Date

import javax.inject.Inject

class ActivityStreamListViewModel @Inject constructor(
        private val activityBundleRepository: ActivityBundleRepository,
        private val activityStreamViewStateMapper: ActivityStreamViewStateMapper,
        private val monitor: ActivityStreamMonitor,
        private val deepLinkNavigator: ActivityFeedDeepLinkNavigator,
        private val tracker: ActivityStreamListTracker,
        private val activityStreamListParams: ActivityStreamListParams,
        private val activityStreamListMapper: ActivityStreamListMapper

) : ViewModel() {

    private val navigateToAllActivities = LiveEvent<ActivityBundle>()
    private val navigateToContact = LiveEvent<Long>()
    private val navigateToCompany = LiveEvent<Long>()

    /**
     * Built on first access and cached, so every caller gets the same stream instance.
     */
    val viewStateObservable : Observable<ViewState> by lazy { createViewStateObservable() }

    val filter = activityStreamListParams.feedFilter
    /**
     * Read when each request is mapped, so it must be updated before requestSubject emits.
     */
    var currentTime : Date = Date()

    /**
     * Starts with Unit, so the first subscription immediately triggers one repository load without
     * calling refresh.
     */
    private val requestSubject = BehaviorSubject.createDefault<Unit>(Unit)

    fun observeNavigateToAllActivities(): LiveData<ActivityBundle> {
        return  navigateToAllActivities
    }

    fun observeNavigateToContact() : LiveData<Long> {
        return navigateToContact
    }

    fun observeNavigateToCompany() : LiveData<Long> {
        return navigateToCompany
    }

    private fun createViewStateObservable(): Observable<ViewState> {
        // replay(1).refCount() lets the activities and network branches share one Listing per
        // request, instead of calling the repository twice. switchMap drops the old Listing's
        // streams after a refresh. startWith(NotFound) lets combineLatest emit as soon as a
        // network state arrives, before any page exists.
        return requestSubject.map { getRepositoryObservable() }
                .replay(1)
                .refCount()
                .let { repoObservable ->
                    val activitiesObservable: Observable<OptionalRecord<PagedList<ActivityBundle>>> = repoObservable.switchMap { it.pagedList.map<OptionalRecord<PagedList<ActivityBundle>>> { OptionalRecord.Found(it) } }
                            .startWith(OptionalRecord.NotFound)
                    val networkObservable: Observable<NetworkState> = repoObservable.switchMap { it.networkState }
                    setupObservable(activitiesObservable, networkObservable)
        }
    }

    /**
     * combineLatest waits until both sources have emitted. The first distinctUntilChanged skips
     * repeated input pairs and the second skips repeated ViewStates. replay(1).autoConnect()
     * subscribes upstream on the first subscriber and hands the last state to later ones. The side
     * effects sit after autoConnect, so they run once per subscriber for each state, including the
     * replayed one.
     */
    private fun setupObservable(activitiesObservable: Observable<OptionalRecord<PagedList<ActivityBundle>>>, networkObservable: Observable<NetworkState>) =
        Observables.combineLatest(activitiesObservable, networkObservable)
                .distinctUntilChanged()
                .observeOn(Schedulers.computation())
                .map { (activities, networkState) -> activityStreamViewStateMapper.mapViewState(networkState, activities) }
                .distinctUntilChanged()
                .replay(1)
                .autoConnect()
                .doOnNext {
                    tracker.sendTrackingEvent(it, filter)
                }
                .doOnNext {
                    // Loading marks the start of a screen load, list or empty marks success, and
                    // an Error state reports its error. Other states are ignored.
                    when (it) {
                        is Loading -> {
                            monitor.trackScreenLoadActivityBundleStart()
                        }
                        is ActivityList,
                        is EmptyState -> {
                            monitor.trackScreenLoadActivityBundleSuccess()
                        }
                        is ViewState.Error -> {
                            monitor.trackScreenLoadActivityBundleError("Error Loading Activity list", it.error)
                        }
                        else -> {}
                    }
                }.doOnError {
                    // Reports a stream-level failure with the same message used for an Error view
                    // state.
                    monitor.trackScreenLoadActivityBundleError("Error Loading Activity list", it)
                }.doOnDispose {
                    // Fires when a subscriber disposes, whether or not loading finished.
                    monitor.trackScreenLoadActivityBundleAbandon()
                }

    /**
     * Sends a single search filter on activity type, holding the names of the types the feed
     * filter allows, together with the current reference time.
     */
    private fun getRepositoryObservable(): Listing<ActivityBundle> {
        return activityBundleRepository.observeActivityBundle(
            currentTime, listOf(
                ActivityFeedSearchFilter(
                    ActivityFeedSearchFilter.ActivityFeedSearchFilterField.ACTIVITY_TYPE,
                    filter.allowedTypes().map { it.name }
                )
            ),
            activityStreamListMapper.hydratedBundleToBundleMapper
        )
    }


    /**
     * The header click is tracked for every origin. Navigation happens only for ShowContact and
     * ShowCompany; any other tap action is tracked and nothing more.
     */
    fun onHeaderClicked(origin: Origin) {
        tracker.sendBundleProfileClickedEvent(origin)
        with(origin.tapAction) {
            if (this is Origin.OriginAction.ShowContact) {
                navigateToContact.value = vid
            }
            if (this is Origin.OriginAction.ShowCompany) {
                navigateToCompany.value = companyId
            }
        }
    }

    fun onActivityClicked(activity: FeedActivity) {
        tracker.sendBundleActivityClickedEvent(activity)
        deepLinkNavigator.openDeepLink(activity)
    }

    fun onAllActivitiesClicked(activityBundle: ActivityBundle) {
        tracker.sendBundleShowAllActivitiesClickedEvent()
        navigateToAllActivities.value = activityBundle
    }

    /**
     * The time is set first because the request mapping reads currentTime synchronously when the
     * subject emits.
     */
    fun refresh() {
        currentTime = Date()
        requestSubject.onNext(Unit)

    }
}
