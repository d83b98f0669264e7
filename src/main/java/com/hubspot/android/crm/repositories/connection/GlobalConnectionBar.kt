package com.hubspot.android.crm.repositories.connection

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.common.nyt.NYTimesRepository
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A class that takes all the statuses of all the in flight requests and determines the proper status
 * that the connection bar should show at any given moment.
 */
@Singleton
class GlobalConnectionBar @Inject constructor(private val sessionRepository: SessionRepository) {

    // Network state, reported through networkConnected() and networkLost()
    private val _network = BehaviorProcessor.create<NetworkStatus>()
    val network: Flowable<NetworkStatus> = _network
    /**
     * The retryer only receives Connected emissions of the network state.
     */
    private val retryer = Retryer(_network.filter { it == NetworkStatus.Connected })

    /**
     * A map of all the statuses of every started (and currently running) request.
     */
    private val retryStatuses = BehaviorProcessor.createDefault<Map<RetryStatusKey, Status<*>>>(mapOf())
    /**
     * Also read back by the init pipeline, so each new status is an input to the next one.
     */
    private val _status = BehaviorProcessor.createDefault<ConnectionBarStatus>(ConnectionBarStatus.Empty)
    val status: Flowable<ConnectionBarStatus> = _status
    private val _canBeShown = BehaviorProcessor.createDefault(false)

    init {
        // combineLatest waits for every source to emit, and _network has no default, so nothing is
        // computed until networkConnected() or networkLost() is first called.
        retryStatuses
                .combineLatest(_network, status.distinctUntilChanged())
                .flatMapMaybe<ConnectionBarStatus> { (retries, network, currentStatus) ->
                    when {
                        // Checks run in order, so the worst in-flight request wins: one request at
                        // attempt 4 and another at attempt 1 gives
                        // CouldNotConnectToInternet(manualRetry = true). all {} is true for an
                        // empty map, so Connected with no requests turns a non-Empty bar into
                        // ConnectionRestored. flatMapMaybe does not cancel the delayed Empty when
                        // newer inputs arrive. Maybe.empty() leaves the current status unchanged.
                        currentStatus == ConnectionBarStatus.ConnectionRestored ->
                            // Delay hiding connection restored bar for some amount of time
                            Maybe
                                    .just(ConnectionBarStatus.Empty as ConnectionBarStatus)
                                    .delay(3, TimeUnit.SECONDS, Schedulers.computation())
                        else -> when (network) {
                            is NetworkStatus.NotConnected ->
                                Maybe.just(ConnectionBarStatus.NoConnection)
                            is NetworkStatus.Connected -> when {
                                // Just recovered from a network outage; show connection restored
                                // Specifically check that
                                //      1) we're not already in a connected state
                                //      2) we're not already showing connection restored
                                retries.values.all { it is Status.Success } && (currentStatus != ConnectionBarStatus.Empty && currentStatus != ConnectionBarStatus.ConnectionRestored) ->
                                    Maybe.just(ConnectionBarStatus.ConnectionRestored)
                                // Tried a lot already, can't connect
                                retries.values.any { (it is Status.Retry && it.attempt > 3) || it is Status.Error } ->
                                    Maybe.just(ConnectionBarStatus.CouldNotConnectToInternet(manualRetry = true))
                                // Tried a few times
                                retries.values.any { it is Status.Retry && it.attempt in 2..3 } ->
                                    Maybe.just(ConnectionBarStatus.CouldNotConnectToInternet(manualRetry = false))
                                // First attempt
                                retries.values.any { it is Status.Retry && it.attempt == 1 } -> Maybe.just(ConnectionBarStatus.Connecting)
                                // A manual retry is in flight
                                retries.values.any { it is Status.ManualRetry } -> Maybe.just(ConnectionBarStatus.Connecting)
                                // If none of the these conditions are met then there must not be any in flight requests
                                else -> Maybe.empty()
                            }
                        }
                    }
                }
                .distinctUntilChanged() // Even if 2 different pieces of info resolve to the same status, only propagate status when it changes
                .subscribe(_status)
    }

    // Manually report updates to the network
    fun networkConnected() = _network.onNext(NetworkStatus.Connected)
    fun networkLost() = _network.onNext(NetworkStatus.NotConnected)
    fun retry() = retryer.retry()

    fun <T> retryWithStatus(
            path: NYTimesRepository.Path,
            single: Single<T>,
            scheduler: Scheduler
    ): Flowable<Status<T>> {
        return retryer
                .singleRetryWithStatus(single, scheduler)
                .doOnNext { reportStatus(path, it) }
    }

    fun <T> reportStatus(
            path: NYTimesRepository.Path,
            status: Status<T>
    ) {
        // Reports are dropped while there is no current portal id. There is one entry per path and
        // portal: a newer status replaces the older one, and entries stay until clear(), so a
        // request whose last status was Success keeps counting as one.
        sessionRepository.currentPortalId?.let { portalId ->
            retryStatuses.run {
                // value!! cannot be null because the processor was created with a default.
                onNext(value!! + (RetryStatusKey(path, portalId) to status))
            }
        }
    }

    /**
     * Re-evaluates with an empty map: on Connected, a non-Empty bar becomes ConnectionRestored.
     */
    fun clear() = retryStatuses.onNext(mapOf())

    sealed class NetworkStatus {
        object NotConnected : NetworkStatus()
        object Connected : NetworkStatus()
    }

    data class RetryStatusKey(val path: NYTimesRepository.Path, val portalId: Int)

    companion object {
        const val CONNECTION_BAR_FLOW = "Connection Bar"
    }
}
