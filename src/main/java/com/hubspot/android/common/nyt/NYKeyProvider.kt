/*
 * Qualifier marking the injected Observable<Int> that supplies store keys.
 */
package com.hubspot.android.common.nyt

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NYKeyProvider
