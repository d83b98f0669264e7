package com.hubspot.android.crm.associations.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import javax.inject.Singleton

/**
 * Module that allows injection of relevant classes specific to AssociationsModule
 */
@Module
@ContributesTo(Singleton::class)
class AssociationsModule
