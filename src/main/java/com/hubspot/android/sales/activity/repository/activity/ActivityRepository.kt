/*
 * Builds a Listing for the activity feed by pairing an observable paged list with the network
 * state of whichever data source is currently active.
 */
package com.hubspot.android.sales.activity.repository.activity

import androidx.paging.Config
import androidx.paging.toObservable
import com.hubspot.android.sales.activity.network.ActivityStreamClient
import com.hubspot.android.sales.activity.network.model.ActivityFeedSearchFilter
import com.hubspot.android.sales.activity.network.model.HydratedActivity
import com.hubspot.android.sales.activity.util.Listing
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

class ActivityRepository @Inject constructor(private val client: ActivityStreamClient) {

    fun <T : Any> observeActivityList(
            createdBefore: Date,
            filters: List<ActivityFeedSearchFilter>,
            mapper: (HydratedActivity) -> T) : Listing<T> {
        val sourceFactory = ActivityDataSourceFactory(client, createdBefore, filters, mapper)
        // Pages hold 10 items with placeholders off. Loads run on the io scheduler because the
        // data source blocks on execute().
        val livePagedList = sourceFactory.toObservable(
                Config(pageSize = 10, enablePlaceholders = false),
                fetchScheduler = Schedulers.io()
        )
        // switchMap follows only the newest source's state and drops the stream of any source
        // replaced after invalidation.
        val networkState = sourceFactory.sourceObservable
                .switchMap { it.networkState }
        return Listing(livePagedList, networkState)
    }

}
