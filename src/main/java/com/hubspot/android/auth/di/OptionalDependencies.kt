/*
 * Declares optional bindings, so consumers can inject Optional of SessionListener or
 * SessionClearer and get an empty value when no binding exists.
 */
package com.hubspot.android.auth.di

import com.hubspot.android.auth.dependencies.SessionListener
import com.hubspot.android.auth.ui.dependencies.SessionClearer
import dagger.BindsOptionalOf
import dagger.Module

@Module
interface OptionalDependencies {

    @BindsOptionalOf
    fun optionalSessionListener(): SessionListener

    @BindsOptionalOf
    fun optionalSessionClearer(): SessionClearer
}
