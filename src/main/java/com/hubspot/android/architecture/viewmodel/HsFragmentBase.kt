package com.hubspot.android.architecture.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Base fragment of HsFragment and HsFragmentAssisted: injects itself in onAttach and calls
 * onSessionLoaded once the view exists, or pops itself when the injection failed.
 */
abstract class HsFragmentBase(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId), HasAndroidInjector {

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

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
     * to ensure the injection, only the onSessionLoaded version will be called
     */
    @Deprecated("Use onSessionLoaded to make sure the injection was already performed")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (this::injector.isInitialized) {
            onSessionLoaded(view, savedInstanceState)
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    open fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            onActivityResultOk(requestCode, data)
        }
    }

    /**
     * A result of an activity started for a result that came back RESULT_OK.
     */
    open fun onActivityResultOk(requestCode: Int, data: Intent?) {
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return injector
    }
}
