// Stand-in for room-rxjava2's RxRoom (androidx.room; no usable version is served): the static helpers
// that the Room DAO implementations call to return RxJava 2 types.
package androidx.room;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.util.Set;
import java.util.concurrent.Callable;

public class RxRoom {
    private static final Object TABLES_CHANGED = new Object();

    private RxRoom() {
    }

    /**
     * Runs {@code callable} on the database's query (or transaction) executor when subscribed and again
     * each time one of {@code tableNames} changes, emitting each non-null result.
     */
    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction,
            String[] tableNames, Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(
                inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor());
        Flowable<Object> changes = Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitter.onNext(TABLES_CHANGED);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            // The first query runs straight away; later ones follow the table changes.
            emitter.onNext(TABLES_CHANGED);
        }, BackpressureStrategy.LATEST);
        return changes
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .concatMapMaybe(signal -> Maybe.fromCallable(callable));
    }

    /** Runs {@code callable} once per subscription; a null result is an {@link EmptyResultSetException}. */
    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(() -> {
            T result = callable.call();
            if (result == null) {
                throw new EmptyResultSetException("Query returned an empty result set");
            }
            return result;
        });
    }
}
