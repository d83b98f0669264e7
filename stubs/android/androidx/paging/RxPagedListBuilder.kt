// Stand-in for paging-rxjava2 (androidx.paging, not served here): builds PagedLists from a
// DataSource.Factory with paging's own PagedList.Builder and emits a new one each time the current
// DataSource is invalidated. Loads run on the fetch scheduler, PagedList callbacks on the notify one.
package androidx.paging

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

class RxPagedListBuilder<Key : Any, Value : Any>(
    private val dataSourceFactory: DataSource.Factory<Key, Value>,
    private val config: PagedList.Config,
) {
    private var initialLoadKey: Key? = null
    private var boundaryCallback: PagedList.BoundaryCallback<Value>? = null
    private var fetchScheduler: Scheduler? = null
    private var notifyScheduler: Scheduler? = null

    fun setInitialLoadKey(key: Key?) = apply { initialLoadKey = key }

    fun setBoundaryCallback(callback: PagedList.BoundaryCallback<Value>?) = apply { boundaryCallback = callback }

    /** Where DataSource loads run; defaults to the io scheduler. */
    fun setFetchScheduler(scheduler: Scheduler?) = apply { fetchScheduler = scheduler }

    /** Where PagedLists are delivered and report their changes; defaults to the main thread. */
    fun setNotifyScheduler(scheduler: Scheduler?) = apply { notifyScheduler = scheduler }

    fun buildFlowable(backpressureStrategy: BackpressureStrategy): Flowable<PagedList<Value>> =
        buildObservable().toFlowable(backpressureStrategy)

    fun buildObservable(): Observable<PagedList<Value>> {
        val fetch = fetchScheduler ?: Schedulers.io()
        val notify = notifyScheduler ?: AndroidSchedulers.mainThread()
        val fetchExecutor = Executor { fetch.scheduleDirect(it) }
        val notifyExecutor = Executor { notify.scheduleDirect(it) }
        return Observable.create<PagedList<Value>> { source ->
            val emitter = source.serialize()
            // Builds run one at a time; disposal does not wait for a load in progress.
            val lock = Any()
            val dataSource = AtomicReference<DataSource<Key, Value>?>()
            var lastList: PagedList<Value>? = null
            lateinit var onInvalidated: DataSource.InvalidatedCallback

            fun emitNextList() = synchronized(lock) {
                if (emitter.isDisposed) return@synchronized
                // A reload starts where the previous list had got to.
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                var key = (lastList?.lastKey as Key?) ?: initialLoadKey
                var list: PagedList<Value>
                do {
                    val newSource = dataSourceFactory.create()
                    newSource.addInvalidatedCallback(onInvalidated)
                    dataSource.getAndSet(newSource)?.removeInvalidatedCallback(onInvalidated)
                    @Suppress("DEPRECATION")
                    list = PagedList.Builder(newSource, config)
                        .setFetchExecutor(fetchExecutor)
                        .setNotifyExecutor(notifyExecutor)
                        .setBoundaryCallback(boundaryCallback)
                        .setInitialKey(key)
                        .build()
                    // Invalidated while loading its first page: that list is stale, build again.
                } while (newSource.isInvalid && !emitter.isDisposed)
                if (emitter.isDisposed) {
                    dataSource.getAndSet(null)?.removeInvalidatedCallback(onInvalidated)
                    return@synchronized
                }
                lastList = list
                emitter.onNext(list)
            }

            onInvalidated = DataSource.InvalidatedCallback { fetch.scheduleDirect { emitNextList() } }
            emitter.setCancellable { dataSource.getAndSet(null)?.removeInvalidatedCallback(onInvalidated) }
            emitNextList()
        }.subscribeOn(fetch).observeOn(notify)
    }
}

/** Builds an Observable of PagedLists from this factory, as [RxPagedListBuilder.buildObservable]. */
fun <Key : Any, Value : Any> DataSource.Factory<Key, Value>.toObservable(
    config: PagedList.Config,
    initialLoadKey: Key? = null,
    boundaryCallback: PagedList.BoundaryCallback<Value>? = null,
    fetchScheduler: Scheduler? = null,
    notifyScheduler: Scheduler? = null,
): Observable<PagedList<Value>> =
    RxPagedListBuilder(this, config)
        .setInitialLoadKey(initialLoadKey)
        .setBoundaryCallback(boundaryCallback)
        .setFetchScheduler(fetchScheduler)
        .setNotifyScheduler(notifyScheduler)
        .buildObservable()
