/*
 * Base bottom sheet that injects itself with Dagger on attach, acts as the injector for its
 * children and exposes a view-model factory. Injection failures are logged, not thrown.
 * onViewCreated therefore checks whether the injector was set before forwarding to
 * onSessionLoaded, and pops the back stack otherwise.
 */
package com.hubspot.android.architecture.viewmodel

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

abstract class HsBottomSheetFragment<VM : ViewModel> : BottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: SpecificViewModelFactory<VM>

    /**
     * Not set here; subclasses assign it. fragmentViewModel works only after injection, since it
     * reads viewModelFactory.
     */
    protected lateinit var viewModel: VM


    inline fun <reified VM : ViewModel> fragmentViewModel(): VM {
        return ViewModelProvider(this, viewModelFactory).get(VM::class.java)
    }

    override fun onAttach(context: Context) {
        try {
            AndroidSupportInjection.inject(this)
        } catch (exception: Exception) {
            Logger.logException(
                exception,
                From.INFRASTRUCTURE,
                "Error injecting " + this.javaClass.canonicalName
            )
        }
        super.onAttach(context)
    }

    /**
     * to ensure the injection, only the onSessionLoaded version will be called!!!!
     */
    @Deprecated("Use onSessionLoaded to make surer the injection was already performed")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (this::injector.isInitialized) {
            onSessionLoaded(view, savedInstanceState)
        } else {
            // cancel the fragment since not injected
            parentFragmentManager.popBackStack()
        }
    }

    open fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {

    }

    /**
     * Children that look up a HasAndroidInjector parent get this dispatcher. Reading it throws if
     * injection had failed, because the lateinit field is unset.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return injector
    }
}
