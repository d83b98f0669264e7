/*
 * Qualifier that marks the PhoneNumberUtil binding; binary retention suffices for compile-time
 * Dagger.
 */
package com.hubspot.android.sales.callerid.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class LibPhoneNumber
