/*
 * Dagger module that provides the inputs the NYTimesRepository caching layer is given. These are a
 * portal-id key source, a file system rooted at an injected directory, and a factory for retry
 * transformers tied to the global connection bar.
 */
package com.hubspot.android.api.singletonresources

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.common.nyt.NYKeyProvider
import com.hubspot.android.common.nyt.NYTimesRepository
import com.hubspot.android.common.nyt.NoCurrentPortalException
import com.hubspot.android.common.nyt.RetryTransformerFactory
import com.hubspot.android.crm.repositories.connection.GlobalConnectionBar
import com.hubspot.android.crm.repositories.connection.retryWith
import com.hubspot.android.logger.Logger
import com.nytimes.android.external.fs3.filesystem.FileSystem
import com.nytimes.android.external.fs3.filesystem.FileSystemFactory
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.SingleTransformer
import io.reactivex.schedulers.Schedulers
import java.io.File

@Module
class NYTimesRepositoryModule {

    @Provides
    @NYKeyProvider
    fun provideNYKeyProvider(sessionRepository: SessionRepository): Observable<Int> {
        // fromCallable reads currentPortalId on each subscription, not when the provider runs, so
        // the key follows whichever portal is current.
        return Observable.fromCallable {
            sessionRepository.currentPortalId ?: run {
                // A missing portal id is logged and then emitted as a NoCurrentPortalException
                // error to the subscriber.
                Logger.e("Repository: current portal id is null", mapOf("repository" to javaClass.simpleName))
                throw NoCurrentPortalException()
            }
        }
    }

    @Provides
    fun provideFilesystem(root: File): FileSystem =
        FileSystemFactory.create(root)

    @Provides
    fun provideRetryProcessor(statusProcessor: GlobalConnectionBar): RetryTransformerFactory = object : RetryTransformerFactory {
        // Each create call returns a transformer that wraps a Single with retryWith for the given
        // path, using the connection bar as status processor and the IO scheduler.
        override fun <T> create(path: NYTimesRepository.Path) = SingleTransformer<T, T> {
            it.retryWith(path, statusProcessor, Schedulers.io())
        }
    }
}
