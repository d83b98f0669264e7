package com.hubspot.android.sales.keyboard.di

import com.hubspot.android.auth.SessionScope
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module

/**
 * Entry point for public accessed keyboard code
 */

@Module(includes = [KeyboardActivityModule::class])
@ContributesTo(SessionScope::class)
interface PublicKeyboardActivityModule { }
