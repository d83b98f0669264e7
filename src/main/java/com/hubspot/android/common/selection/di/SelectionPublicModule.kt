/*
 * Wraps SelectionInterfaceModule, so including this module exposes the SelectionFeature binding.
 */
package com.hubspot.android.common.selection.di

import dagger.Module

@Module(includes = [SelectionInterfaceModule::class])
class SelectionPublicModule
