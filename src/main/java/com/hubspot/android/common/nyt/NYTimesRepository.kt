/*
 * Builds a cached repository for one resource on top of a Store. The fetcher returns raw bytes for
 * an integer key, and each fetch is wrapped by a path-specific retry transformer. Results are
 * persisted to files under path, held in memory, and parsed into T by Gson using type. Callers
 * read through get(), which turns each key from keyProvider into a store lookup. clear() empties
 * both the memory and disk caches.
 */
package com.hubspot.android.common.nyt

import com.google.gson.Gson
import com.hubspot.util.time.ExpiryDuration
import com.nytimes.android.external.fs3.FileSystemRecordPersister
import com.nytimes.android.external.fs3.PathResolver
import com.nytimes.android.external.fs3.filesystem.FileSystem
import com.nytimes.android.external.store3.base.Fetcher
import com.nytimes.android.external.store3.base.impl.MemoryPolicy
import com.nytimes.android.external.store3.base.impl.StalePolicy
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import com.nytimes.android.external.store3.middleware.GsonParserFactory
import io.reactivex.Observable
import java.lang.reflect.Type
import okio.BufferedSource

class NYTimesRepository<T>(
    private val keyProvider: Observable<Int>,
    private val fileSystem: FileSystem,
    gson: Gson,
    private val retryTransformerFactory: RetryTransformerFactory,
    val fetcher: Fetcher<BufferedSource, Int>,
    val path: Path,
    val type: Type,
    diskExpiryDuration: ExpiryDuration,
    memoryExpiryDuration: ExpiryDuration,
    val stalePolicy: StalePolicy
) : SingletonResourceRepository<T> {

  /**
   * Each key gets its own file: path "deals" and key 42 resolve to "deals/42".
   */
  private val pathResolver: PathResolver<Int> = PathResolver { "${path.value}/$it" }
  /**
   * Disk records expire after diskExpiryDuration.
   */
  private val persister = FileSystemRecordPersister.create(fileSystem, pathResolver, diskExpiryDuration.timeAmount, diskExpiryDuration.timeUnit)
  private val memoryPolicy = MemoryPolicy.builder()
      .setExpireAfterWrite(memoryExpiryDuration.timeAmount)
      .setExpireAfterTimeUnit(memoryExpiryDuration.timeUnit)
      .build()

  val store: Store<T, Int> = StoreBuilder.parsedWithKey<Int, BufferedSource, T>()
      .fetcher { key: Int -> fetcher.fetch(key).compose(retryTransformerFactory.create(path)) }
      .persister(persister)
      .parser(GsonParserFactory.createSourceParser(gson, type))
      .memoryPolicy(memoryPolicy)
      .apply {
        // Any other policy keeps the store's default stale handling.
        when (stalePolicy) {
          StalePolicy.NETWORK_BEFORE_STALE -> networkBeforeStale()
          StalePolicy.REFRESH_ON_STALE -> refreshOnStale()
          else -> Unit
        }
      }
      .open()

  /**
   * Every key emission starts another lookup, so the stream emits once per key instead of ending
   * after one value.
   */
  override fun get(): Observable<T> = keyProvider.flatMapSingle { store.get(it) }

  override fun clear() {
    store.clear()
    // Deletes every persisted file under the path, covering all keys at once.
    fileSystem.deleteAll(path.value)
  }

  data class Path(val value: String)
}
