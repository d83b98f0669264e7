/*
 * Builds ActivityFeedDataSource instances for the paging library. Each new source fetches through
 * client::getActivities with the stored cutoff time and filters. The factory publishes every
 * unmapped source on sourceObservable so callers can follow its network state. It then returns a
 * mapped view that converts each HydratedActivity with mapper.
 */
package com.hubspot.android.sales.activity.repository.activity

import androidx.paging.DataSource
import com.hubspot.android.sales.activity.network.ActivityStreamClient
import com.hubspot.android.sales.activity.network.model.ActivityFeedSearchFilter
import com.hubspot.android.sales.activity.network.model.HydratedActivity
import com.hubspot.android.sales.activity.repository.ActivityFeedDataSource
import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor
import java.util.Date

class ActivityDataSourceFactory<T : Any>(
        private val client: ActivityStreamClient,
        private val createdBefore: Date,
        private val filters: List<ActivityFeedSearchFilter>,
        private val mapper: (HydratedActivity) -> T
) : DataSource.Factory<Int, T>() {

    /**
     * Created empty, so subscribers see nothing until the first create(). After that, they get the
     * most recent source.
     */
    private val _sourceObservable: BehaviorProcessor<ActivityFeedDataSource<HydratedActivity>> = BehaviorProcessor.create()
    val sourceObservable: Observable<ActivityFeedDataSource<HydratedActivity>> = _sourceObservable.toObservable()

    /**
     * Called again on each invalidation, so every call builds a fresh source and publishes it
     * before returning.
     */
    override fun create(): DataSource<Int, T> {
        val source = ActivityFeedDataSource(
                client::getActivities,
                createdBefore.time,
                filters
        )
        _sourceObservable.onNext(source)
        // The published source stays unmapped; only the returned DataSource applies mapper to each
        // item.
        return source.map(mapper)
    }
}
