// Stand-in for androidx.work.RxWorker (work-rxjava2). The only served build, 2.11.2, calls
// TaskExecutor.getSerialTaskExecutor(), which the work-runtime 2.7.1 the app uses does not have, so
// its startWork() fails at run time. This one runs createWork() on getBackgroundScheduler() and
// completes startWork()'s future with the result; onStopped() disposes the running work.
package androidx.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {
    private volatile Disposable running;

    public RxWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    public abstract Single<Result> createWork();

    /** The worker's background executor as a scheduler, unless a subclass picks another. */
    @NonNull
    protected Scheduler getBackgroundScheduler() {
        return Schedulers.from(getBackgroundExecutor());
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            running = createWork()
                    .subscribeOn(getBackgroundScheduler())
                    .subscribe(completer::set, completer::setException);
            completer.addCancellationListener(() -> {
                Disposable disposable = running;
                if (disposable != null) disposable.dispose();
            }, Runnable::run);
            return "RxWorker";
        });
    }

    @Override
    public void onStopped() {
        super.onStopped();
        Disposable disposable = running;
        if (disposable != null) disposable.dispose();
    }
}
