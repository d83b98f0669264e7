/*
 * Contract for a one-resource repository: get() yields its Observable and clear() discards cached
 * data.
 */
package com.hubspot.android.common.nyt

import io.reactivex.Observable
import javax.inject.Provider

interface SingletonResourceRepository<T> : Provider<Observable<T>> {
    fun clear()
}
