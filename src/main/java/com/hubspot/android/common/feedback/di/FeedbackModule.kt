package com.hubspot.android.common.feedback.di

import dagger.Module

/**
 * The application-wide feedback bindings: FeedbackIntegration.
 */
@Module(includes = [FeedbackModuleImpl::class])
interface FeedbackModule
