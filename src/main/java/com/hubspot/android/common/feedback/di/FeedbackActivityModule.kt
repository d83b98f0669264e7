package com.hubspot.android.common.feedback.di

import dagger.Module

/**
 * The feedback prompts of an activity (NPS survey and store review), for the activity's own
 * subcomponent, which must bind its FragmentActivity and Activity.
 */
@Module(includes = [FeedbackActivityModuleImpl::class, WootricModule::class])
interface FeedbackActivityModule
