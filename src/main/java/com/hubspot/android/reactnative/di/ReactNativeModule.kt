/*
 * Aggregate Dagger module that pulls in the conversations feature and core dependency bindings.
 */
package com.hubspot.android.reactnative.di

import dagger.Module

@Module(includes = [ConversationsFeatureModule::class, CoreDependenciesModule::class])
class ReactNativeModule
