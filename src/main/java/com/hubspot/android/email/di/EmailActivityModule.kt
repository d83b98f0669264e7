/*
 * Declares two activity-scoped Dagger Android subcomponents, one for EmailActivity and one for
 * TemplateActivity. Each gets its own fragments, navigator and params modules, so the bindings its
 * fragments need come from that activity's instance and intent.
 */
package com.hubspot.android.email.di

import com.hubspot.android.architecture.di.ActivityScope
import com.hubspot.android.email.EmailActivity
import com.hubspot.android.email.ui.template.TemplateActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EmailActivityModule {
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            EmailFragmentsModule::class,
            EmailNavigatorModule::class,
            EmailParamsModule::class
        ]
    )
    abstract fun contributesEmailActivityInjector(): EmailActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            TemplateFragmentsModule::class,
            TemplateNavigatorModule::class,
            TemplateParamsModule::class
        ]
    )
    abstract fun contributesTemplateActivityInjector(): TemplateActivity
}
