/*
 * Keyboard-embedded settings panel that shows the portal name, hub ID and team-asset switch, and
 * forwards user actions to SettingsViewModel. onCreateView stores the binding. onViewAttached then
 * wires the listeners and subscribes to the view-data and open-app streams, collecting both
 * subscriptions in one CompositeDisposable that onViewDetached clears. View data flows one way
 * into the widgets.
 */
package com.hubspot.android.sales.keyboard.settings.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hubspot.android.sales.keyboard.HsKeyboardView
import com.hubspot.android.sales.keyboard.LocalizedStrings
import com.hubspot.android.sales.keyboard.databinding.ViewSettingsBinding
import com.hubspot.android.sales.keyboard.settings.SettingsViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class SettingsView : HsKeyboardView<SettingsViewModel>() {
    /**
     * This is set in onCreateView; touching binding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewSettingsBinding
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onCreateView(parent: ViewGroup, layoutInflater: LayoutInflater): View =
        ViewSettingsBinding.inflate(layoutInflater, parent, false)
            .also {
                binding = it
            }.root

    override fun onResume() {
        viewModel.onResume()
    }

    override fun onViewAttached() {
        super.onViewAttached()
        initViews()
        initObserver()
    }

    private fun initViews() {
        binding.openAppButton.setOnClickListener {
            viewModel.onOpenAppButtonClicked()
        }
        binding.displayTeamAssetSwitch.setOnCheckedChangeListener { button, isChecked ->
            // The state change event can be triggered by the viewmodel, but we only want to care about events triggered by user's actions
            if (button.isPressed) {
                viewModel.onDisplayTeamAssetSwitchStatusChange(isChecked)
            }
        }
    }

    private fun initObserver() {
        compositeDisposable +=
            viewModel.observeViewData().subscribeBy(onNext = {
                updateViewData(it)
            })

        compositeDisposable +=
            viewModel.observeOpenApp().subscribeBy(onNext = {
                openApp()
            })
    }

    private fun updateViewData(viewData: SettingsViewData) {
        binding.portalName.text = viewData.portalName
        // For a portalId of 53, the hub-ID label is built from the string "53".
        binding.hubID.text = LocalizedStrings.Sales.Keyboard.Settings.hubID(viewData.portalId.toString())
        // Setting isChecked here fires the change listener, which ignores the change because the
        // switch is not pressed.
        binding.displayTeamAssetSwitch.isChecked = viewData.showTeamAssets
    }

    private fun openApp() {
        // If the package has no launch activity, this returns null and nothing opens.
        val launchIntent = hsInputMethod.packageManager.getLaunchIntentForPackage(
            hsInputMethod.application.packageName
        ) ?: return

        hsInputMethod.apply {
            startActivity(launchIntent.apply {
                // Starting an activity outside an activity context needs FLAG_ACTIVITY_NEW_TASK,
                // and this assignment replaces any flags already on the intent.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // clear() rather than dispose() keeps the container usable, so a later attach can add new
        // subscriptions.
        compositeDisposable.clear()
    }
}
