/*
 * Declares the Dagger graph that fills HSReactActivity's injected fields. The builder takes the
 * activity and the app's feature dependencies as bound instances, HSReactActivityModule derives
 * further objects from them, and inject performs field injection.
 */
package com.hubspot.reactnative.core.di

import com.hubspot.reactnative.core.HSReactActivity
import com.hubspot.reactnative.core.integration.HSReactFeature
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [HSReactActivityModule::class])
interface HSReactActivityComponent {

    @Component.Builder
    interface Builder {
        fun build(): HSReactActivityComponent

        @BindsInstance
        fun activity(activity: HSReactActivity): Builder

        @BindsInstance
        fun dependencies(dependencies: HSReactFeature.Dependencies): Builder
    }

    fun inject(activity: HSReactActivity)
}
