package com.hubspot.android.architecture.viewmodel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Base activity: injects itself before onCreate, then calls onSessionLoaded. When the injection
 * fails (no session component to inject from) the activity is finished instead.
 */
abstract class HsActivity<VM : ViewModel> : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: SpecificViewModelFactory<VM>

    @set:JvmName("assignViewModel")
    lateinit var viewModel: VM

    fun setViewModel(viewModel: VM) {
        this.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            AndroidInjection.inject(this)
        } catch (exception: Exception) {
            Logger.logException(
                exception,
                From.INFRASTRUCTURE,
                "Error injecting " + this.javaClass.canonicalName
            )
        }
        super.onCreate(savedInstanceState)

        if (this::injector.isInitialized) {
            onSessionLoaded(savedInstanceState)
        } else {
            finish()
        }
    }

    /**
     * Called from onCreate once the injected fields are set.
     */
    open fun onSessionLoaded(savedInstanceState: Bundle?) {
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return injector
    }
}
