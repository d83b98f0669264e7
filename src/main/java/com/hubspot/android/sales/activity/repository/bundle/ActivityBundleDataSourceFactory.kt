/*
 * Builds paged data sources for bundled activities. Each create() call makes a new
 * ActivityFeedDataSource over client::getBundledActivities, publishes that raw source on a
 * processor, and returns a mapped view whose items pass through the caller's mapper.
 */
package com.hubspot.android.sales.activity.repository.bundle

import androidx.paging.DataSource
import com.hubspot.android.sales.activity.network.ActivityStreamClient
import com.hubspot.android.sales.activity.network.model.ActivityFeedSearchFilter
import com.hubspot.android.sales.activity.network.model.HydratedActivityBundle
import com.hubspot.android.sales.activity.repository.ActivityFeedDataSource
import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor
import java.util.Date

class ActivityBundleDataSourceFactory<T : Any>(
    private val client: ActivityStreamClient,
    private val createdBefore: Date,
    private val filters: List<ActivityFeedSearchFilter>,
    private val mapper: (HydratedActivityBundle) -> T
) : DataSource.Factory<Int, T>() {

    /**
     * BehaviorProcessor replays the latest source, so a subscriber that arrives after create()
     * still receives the current one. Each invalidation pushes a new source.
     */
    private val _sourceObservable = BehaviorProcessor.create<ActivityFeedDataSource<HydratedActivityBundle>>()
    val sourceObservable: Observable<ActivityFeedDataSource<HydratedActivityBundle>> = _sourceObservable.toObservable()

    override fun create(): DataSource<Int, T> {
        return ActivityFeedDataSource(client::getBundledActivities, createdBefore.time, filters)
            .also { _sourceObservable.onNext(it) }
            .map { mapper(it) }
    }
}
