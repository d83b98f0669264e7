/*
 * Injectable factory that holds the dependencies shared by every repository: the key stream, file
 * system, Gson and retry factory. Callers then pass only per-resource settings to create(). Each
 * call returns a new repository, so two repositories given the same path share one disk folder,
 * and clearing either deletes both sets of files.
 */
package com.hubspot.android.common.nyt

import com.google.gson.Gson
import com.hubspot.util.time.ExpiryDuration
import com.nytimes.android.external.fs3.filesystem.FileSystem
import com.nytimes.android.external.store3.base.Fetcher
import com.nytimes.android.external.store3.base.impl.StalePolicy
import io.reactivex.Observable
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okio.BufferedSource

class NYTimesRepositoryFactory @Inject constructor(
    @NYKeyProvider private val keyProvider: Observable<Int>,
    private val fileSystem: FileSystem,
    private val gson: Gson,
    private val retryTransformerFactory: RetryTransformerFactory
) {

  /**
   * By default both caches expire after two hours and the policy is NETWORK_BEFORE_STALE. type
   * must describe T so that Gson can parse the stored bytes.
   */
  fun <T> create(
      fetcher: Fetcher<BufferedSource, Int>,
      path: NYTimesRepository.Path,
      type: Type,
      diskExpiryDuration: ExpiryDuration = ExpiryDuration(2, TimeUnit.HOURS),
      memoryExpiryDuration: ExpiryDuration = ExpiryDuration(2, TimeUnit.HOURS),
      stalePolicy: StalePolicy = StalePolicy.NETWORK_BEFORE_STALE
  ): NYTimesRepository<T> {
    return NYTimesRepository(
        keyProvider,
        fileSystem,
        gson,
        retryTransformerFactory,
        fetcher,
        path,
        type,
        diskExpiryDuration,
        memoryExpiryDuration,
        stalePolicy
    )

  }
}
