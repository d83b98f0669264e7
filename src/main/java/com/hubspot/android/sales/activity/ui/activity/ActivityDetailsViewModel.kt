/*
 * Builds the observable screen state for the activities tied to one origin, given by an id and a
 * type, and reports tracking and load-monitoring events along the way. getViewState turns each
 * value of the createdBefore subject into a repository listing. It splits that listing into a
 * network-state stream and a paged-list stream, combines the two, and maps each pair to a
 * ViewState through ActivityViewStateMapper. refresh pushes a new date into that subject, which
 * makes the chain switch to a fresh listing. The click handlers and onCleared only send tracking
 * or monitor events.
 */
package com.hubspot.android.sales.activity.ui.activity

import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.activity.ActivityStreamTracker
import com.hubspot.android.sales.activity.monitor.ActivityStreamMonitor
import com.hubspot.android.sales.activity.network.model.ActivityFeedSearchFilter
import com.hubspot.android.sales.activity.network.model.ActivityType
import com.hubspot.android.sales.activity.network.model.HydratedActivity
import com.hubspot.android.sales.activity.repository.activity.ActivityRepository
import com.hubspot.android.sales.activity.ui.model.FeedFilter
import com.hubspot.android.sales.activity.ui.model.activity.FeedActivity
import com.hubspot.android.sales.activity.ui.model.activity.FeedActivityFactory
import com.hubspot.android.sales.activity.ui.model.activity.UnknownFeedActivity
import com.hubspot.android.sales.activity.ui.model.origin.Origin
import com.hubspot.util.optional.OptionalRecord
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import javax.inject.Inject

class ActivityDetailsViewModel
@Inject constructor(
    private val activityRepository: ActivityRepository,
    private val activityViewStateMapper: ActivityViewStateMapper,
    private val tracker: ActivityStreamTracker,
    private val monitor: ActivityStreamMonitor,
    val activityDetailsParams: ActivityDetailsParams
) : ViewModel() {
    // Holds the cutoff date for the listing. It starts at construction time, so the first
    // subscription gets a listing at once, and each refresh replaces it.
    private val createdBefore: BehaviorSubject<Date> = BehaviorSubject.createDefault(Date())

    override fun onCleared() {
        // An abandon event is sent every time the view model is cleared; nothing checks whether
        // loading had already finished.
        monitor.trackScreenLoadActivitiesAbandon()

        super.onCleared()
    }

    // Each call builds a separate chain with its own listing. replay(1) with autoConnect hands the
    // latest state to late subscribers and keeps the chain running once it has started.
    fun getViewState(): Observable<ViewState> {
        val filters = createFilters(activityDetailsParams)

        // replay(1).refCount() shares one listing between the two switchMap branches below.
        // Without it, each branch would subscribe on its own and call observeActivityList
        // separately.
        val listing = createdBefore
            .map { activityRepository.observeActivityList(it, filters, ::convertFeedActivity) }
            .replay(1)
            .refCount()

        val networkStateSource = listing.switchMap { it.networkState }
        val pagedListSource = listing.switchMap { it.pagedList }

        // Starting with NotFound lets combineLatest emit as soon as a network state arrives,
        // before any paged list exists; the mapper treats SuccessData without a list as Loading.
        val activitiesSource = pagedListSource
            .map<OptionalRecord<PagedList<FeedActivity>>> { OptionalRecord.Found(it) }
            .startWith(OptionalRecord.NotFound)

        // The first distinctUntilChanged drops repeated input pairs. The second drops pairs that
        // map to an equal ViewState, so tracking and monitor events fire once per state change.
        return Observables.combineLatest(
            activitiesSource,
            networkStateSource
        )
            .distinctUntilChanged()
            .observeOn(Schedulers.computation())
            .map { (activities, networkState) ->
                activityViewStateMapper.mapViewState(networkState, activities)
            }
            .distinctUntilChanged()
            .doOnNext { viewState ->
                sendTrackingEvent(viewState, activityDetailsParams.feedFilter)
            }
            .doOnNext {
                // States not listed here, such as LoadingPagination, send no monitor event.
                when (it) {
                    is ViewState.Loading -> monitor.trackScreenLoadActivitiesStart()
                    is ViewState.ActivityList -> monitor.trackScreenLoadActivitiesSuccess()
                    is ViewState.Error -> monitor.trackScreenLoadActivitiesError("Error loading activity feed", it.error)
                    else -> {}
                }
            }
            .doOnError { monitor.trackScreenLoadActivitiesError("Unexpected Error loading activity feed", it) }
            .replay(1)
            .autoConnect()
    }

    // Works out the page situation from the list size compared with the configured page size. With
    // pageSize 20, size 12 sends activitiesFeedLoaded(false, …) and size 20 sends
    // activitiesFeedLoaded(true, …). Size 40 sends activitiesNextPageLoaded(true, …) because 40 %
    // 20 == 0, and size 45 sends it with false.
    private fun sendTrackingEvent(viewState: ViewState, filter: FeedFilter) {
        if (viewState == ViewState.LoadingPagination) {
            tracker.activitiesWillLoadNextPage(
                TrackingEvents.ActivitiesWillLoadNextPage.ScreenEnum.ACTIVITIES_FOR_BUNDLE
            )
        } else if (viewState is ViewState.ActivityList) {
            val size = viewState.activities.size
            val pageSize = viewState.activities.config.pageSize

            when {
                size < pageSize -> {
                    tracker.activitiesFeedLoaded(
                        false,
                        false,
                        TrackingEvents.ActivitiesFeedLoaded.ScreenEnum.ACTIVITIES_FOR_BUNDLE,
                        filter
                    )
                }
                size == pageSize -> {
                    tracker.activitiesFeedLoaded(
                        true,
                        false,
                        TrackingEvents.ActivitiesFeedLoaded.ScreenEnum.ACTIVITIES_FOR_BUNDLE,
                        filter
                    )
                }
                size > pageSize -> {
                    tracker.activitiesNextPageLoaded(
                        (size % pageSize) == 0,
                        TrackingEvents.ActivitiesNextPageLoaded.ScreenEnum.ACTIVITIES_FOR_BUNDLE,
                        filter
                    )
                }
            }
        }
    }

    // Limits the search to every activity type in ActivityType.allTypes and to the single origin
    // given by the params' id and type name.
    private fun createFilters(activityDetailsParams: ActivityDetailsParams): List<ActivityFeedSearchFilter> {
        return listOf(
            ActivityFeedSearchFilter(
                ActivityFeedSearchFilter.ActivityFeedSearchFilterField.ACTIVITY_TYPE,
                ActivityType.allTypes.map { it.name }
            ),
            ActivityFeedSearchFilter(
                ActivityFeedSearchFilter.ActivityFeedSearchFilterField.ACTIVITY_ORIGIN_ID,
                listOf(activityDetailsParams.activityOriginId)
            ),
            ActivityFeedSearchFilter(
                ActivityFeedSearchFilter.ActivityFeedSearchFilterField.ACTIVITY_ORIGIN_TYPE,
                listOf(activityDetailsParams.activityOriginType.name)
            )

        )
    }

    // A new date makes the listing in getViewState switch, through switchMap, to a new repository
    // listing cut off at the current time.
    fun refresh() {
        createdBefore.onNext(Date())
    }

    fun headerClicked(origin: Origin) {
        tracker.activitiesProfileClicked(
            TrackingEvents.ActivitiesProfileClicked.ScreenEnum.ACTIVITY_FEED,
            origin.trackingParameter
        )
    }

    fun activityClicked(activity: FeedActivity) {
        // Unknown activities are ignored and send no click tracking.
        if (activity is UnknownFeedActivity) return

        tracker.activitiesActivityClicked(activity.trackingParameter, TrackingEvents.ActivitiesActivityClicked.ScreenEnum.ACTIVITIES_FOR_BUNDLE)
    }

    private fun convertFeedActivity(activity: HydratedActivity): FeedActivity {
        return FeedActivityFactory.createFromHydratedActivity(activity)
    }
}
