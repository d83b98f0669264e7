package com.hubspot.testing

import android.app.Application
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import javax.inject.Provider

/**
 * Application for tests that run before the app's Dagger component exists: a test registers, per
 * class, how an instance is injected (with the checked-in members injectors and factories), and
 * activities and fragments reach that through dagger-android as in the app.
 */
class InjectingTestApp : Application(), HasAndroidInjector {

    val injectors = mutableMapOf<Class<*>, (Any) -> Unit>()

    override fun androidInjector(): AndroidInjector<Any> = dispatchingInjector(injectors)
}

fun dispatchingInjector(injectors: Map<Class<*>, (Any) -> Unit>): DispatchingAndroidInjector<Any> {
    val factories: Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = injectors.mapValues { (_, inject) ->
        Provider<AndroidInjector.Factory<*>> { AndroidInjector.Factory<Any> { AndroidInjector<Any> { inject(it) } } }
    }
    return DispatchingAndroidInjector_Factory.newInstance(factories, emptyMap())
}
