/*
 * Dagger/javax scope annotation for bindings that live per activity.
 */
package com.hubspot.android.architecture.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
