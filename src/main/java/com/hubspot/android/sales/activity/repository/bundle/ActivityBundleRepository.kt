/*
 * Wires the bundle factory into an RxJava paged list and pairs it with a network-state stream as a
 * Listing. Pages of ten are fetched on the io scheduler, without placeholders.
 */
package com.hubspot.android.sales.activity.repository.bundle

import androidx.paging.Config
import androidx.paging.toObservable
import com.hubspot.android.sales.activity.network.ActivityStreamClient
import com.hubspot.android.sales.activity.network.model.ActivityFeedSearchFilter
import com.hubspot.android.sales.activity.network.model.HydratedActivityBundle
import com.hubspot.android.sales.activity.util.Listing
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

class ActivityBundleRepository @Inject constructor(
    private val client: ActivityStreamClient
) {

    fun <T : Any> observeActivityBundle(
        createdBefore: Date,
        filters: List<ActivityFeedSearchFilter>,
        mapper: (HydratedActivityBundle) -> T
    ): Listing<T> {

        val dataSourceFactory = ActivityBundleDataSourceFactory(client, createdBefore, filters, mapper)

        val pagedList = dataSourceFactory.toObservable(
            config = Config(
                pageSize = 10,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSizeHint = 10
            ),
            initialLoadKey = null,
            boundaryCallback = null,
            fetchScheduler = Schedulers.io()
        )

        val networkState = dataSourceFactory.sourceObservable
            .switchMap { it.networkState }

        return Listing(pagedList, networkState)
    }
}
