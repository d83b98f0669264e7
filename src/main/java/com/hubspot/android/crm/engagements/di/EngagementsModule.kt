/*
 * Including this class in a parent component brings in all six listed modules, and the fragment
 * and activity injectors those modules declare become subcomponents of that parent.
 */
package com.hubspot.android.crm.engagements.di

import dagger.Module

/**
 * [Module] representing all the injections/providers related to Engagements
 */
@Module(
    includes = [
        EngagementViewFragmentModule::class,
        EngagementsIntegrationModule::class,
        EngagementEditActivityModule::class,
        EngagementCreateFragmentModule::class,
        ActivityTypePickerFragmentModule::class,
        MeetingOutcomePickerFragmentModule::class
    ]
)
class EngagementsModule
