/*
 * Base class for one keyboard page. createView builds the page's view and keeps it. onViewAttached
 * then injects the view model through the application's Dagger injector, and it must follow
 * createView because injection reads the stored view's context. callOnResume and onViewDetached
 * act only after that injection has happened.
 */
package com.hubspot.android.sales.keyboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper

import dagger.android.support.DaggerApplication

import javax.inject.Inject

abstract class HsKeyboardView<VM: HsKeyboardViewModel> {

    lateinit var hsInputMethod: HsInputMethod

    @Inject lateinit var viewModel: VM

    protected lateinit var view:View

    abstract protected fun onCreateView(parent: ViewGroup, layoutInflater: LayoutInflater):View

    open protected fun onResume() {}

    fun createView(parent: ViewGroup, layoutInflater: LayoutInflater):View {
        view = onCreateView(parent, layoutInflater)
        return view
    }

    fun callOnResume() {
        // Skips pages that have not been attached yet, because attaching is what fills in
        // viewModel.
        if (::viewModel.isInitialized) {
            onResume()
        }
    }

    @CallSuper
    open fun onViewAttached() {
        (view.context.applicationContext as DaggerApplication).androidInjector().inject(this)
    }

    @CallSuper
    open fun onViewDetached() {
        if (::viewModel.isInitialized) {
            viewModel.onCleared()
        }
    }
}
