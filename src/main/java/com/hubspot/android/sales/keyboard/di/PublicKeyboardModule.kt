package com.hubspot.android.sales.keyboard.di

import dagger.Module

/**
 * Entry point for public accessible keyboard code.
 */

@Module(includes = [HsKeyboardModule::class, KeyboardNetworkModule::class, KeyboardInterfaceModule::class])
interface PublicKeyboardModule
