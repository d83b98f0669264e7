/*
 * A settings screen with two switches, caller ID and call outcome, backed by SettingsViewModel.
 * Three view-model streams are subscribed on an IO thread and delivered on the main thread: two
 * set the switches' checked state, and the error stream starts a permission flow. That flow either
 * shows an overlay-permission dialog leading to system settings, or requests runtime permissions.
 * Both results come back tagged with a per-feature request code, and a grant re-enables the
 * matching feature through the view model. Subscriptions live in one CompositeDisposable that is
 * cleared when the view is destroyed.
 */
package com.hubspot.android.sales.callerid.presentation.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.sales.callerid.R
import com.hubspot.android.sales.callerid.databinding.CalleridSettingsFragmentBinding
import com.hubspot.android.sales.callerid.domain.interactor.FeatureManager
import com.hubspot.android.sales.callerid.presentation.SettingsViewModel
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

class CallerIdSettingsFragment :
    HsFragment<SettingsViewModel>(R.layout.callerid_settings_fragment) {
    companion object {
        /**
         * Request codes tell the result callbacks which feature asked for a permission; the
         * overlay settings screen and the runtime permission request both use them.
         */
        private const val RC_CALLER_ID = 31
        private const val RC_CALL_OUTCOME = 32
    }

    private val disposable = CompositeDisposable()
    /**
     * Built from requireView(), so it must only be read while the fragment has a view.
     */
    private val binding: CalleridSettingsFragmentBinding by autoCleared { CalleridSettingsFragmentBinding.bind(requireView()) }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // The result callbacks below use viewModel, so they depend on this assignment having
        // already run.
        viewModel =
            ViewModelProvider(this, viewModelFactory)
                .get(SettingsViewModel::class.java)

        binding.callerIdSettingsToolbar.title =
            getString(R.string.sales_callerId_settings_name)
        binding.callerIdSettingsToolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }

        // A programmatic change to isChecked also notifies the checked-change listener registered
        // below, if the value differs, which sends the value back to the view model.
        disposable += viewModel.getCallerIdState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.callerIdSwitch.isChecked = it
            }

        disposable += viewModel.getCallOutcomeState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.callOutcomeSwitch.isChecked = it
            }

        disposable += viewModel.getError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleError(it)
            }

        binding.callerIdSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setCallerIdEnable(isChecked)
        }
        binding.callOutcomeSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setCallOutcomeEnable(isChecked)
        }
    }

    /**
     * The overlay case takes precedence: when needsOverlayPermission is set, missingPermissions is
     * ignored and only the dialog is shown.
     */
    private fun handleError(error: SettingsViewModel.ErrorState) {
        if (error.needsOverlayPermission) {
            showRequestOverlayDialog(error.feature)
        } else {
            val rc = getRequestCode(error.feature)
            requestPermissions(error.missingPermissions.toTypedArray(), rc)
        }
    }

    /**
     * Every feature other than CALLER_ID maps to the call-outcome code.
     */
    private fun getRequestCode(feature: FeatureManager.Feature): Int {
        return if (feature == FeatureManager.Feature.CALLER_ID) {
            RC_CALLER_ID
        } else {
            RC_CALL_OUTCOME
        }
    }

    /**
     * The two dialogs differ only in their strings; cancel has no listener and just dismisses,
     * while continue opens the system overlay screen with the feature's request code.
     */
    private fun showRequestOverlayDialog(feat: FeatureManager.Feature) {
        val rc = getRequestCode(feat)
        if (feat == FeatureManager.Feature.CALLER_ID) {
            AlertDialogBuilder.builder(requireContext())
                .setTitle(R.string.sales_callerId_settings_overlayPermissionDialog_title)
                .setMessage(R.string.sales_callerId_settings_overlayPermissionDialog_body)
                .setNegativeButton(R.string.sales_callerId_settings_overlayPermissionDialog_cancel, null)
                .setPositiveButton(R.string.sales_callerId_settings_overlayPermissionDialog_continueButton) { _, _ ->
                    doRequestOverlayPermission(rc)
                }
                .create().show()
        } else {
            AlertDialogBuilder.builder(requireContext())
                .setTitle(R.string.sales_callerId_settings_overlayPermissionDialogCallOutCome_title)
                .setMessage(R.string.sales_callerId_settings_overlayPermissionDialogCallOutCome_body)
                .setNegativeButton(R.string.sales_callerId_settings_overlayPermissionDialogCallOutCome_cancel, null)
                .setPositiveButton(R.string.sales_callerId_settings_overlayPermissionDialogCallOutCome_continueButton) { _, _ ->
                    doRequestOverlayPermission(rc)
                }
                .create().show()
        }
    }

    /**
     * The package: URI scopes the system overlay-permission screen to this app; the outcome
     * arrives in onActivityResult under rc.
     */
    private fun doRequestOverlayPermission(rc: Int) {
        startActivityForResult(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${requireContext().packageName}")
            ),
            rc
        )
    }

    @Suppress("EmptyFunctionBlock")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The settings screen's resultCode is not used; the overlay grant is checked directly
        // instead, and unknown request codes are ignored.
        if (overlayPermissionIsGranted()) {
            when (requestCode) {
                RC_CALLER_ID -> viewModel.setCallerIdEnable(true)
                RC_CALL_OUTCOME -> viewModel.setCallOutcomeEnable(true)
                else -> {

                }
            }
        }
    }

    private fun overlayPermissionIsGranted(): Boolean {
        // Before API 23 there is no runtime overlay check, so the permission counts as granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(requireContext())
        } else {
            true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The feature is enabled only when no permission was denied; an empty result array does
        // not pass this check.
        if (grantResults.isNotEmpty() && grantResults.count { it == PackageManager.PERMISSION_DENIED } == 0) {
            when (requestCode) {
                RC_CALLER_ID -> viewModel.setCallerIdEnable(true)
                RC_CALL_OUTCOME -> viewModel.setCallOutcomeEnable(true)
                else -> {
                    // do nothing
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the current subscriptions but leaves the container usable, so a
        // recreated view can subscribe again.
        disposable.clear()
    }

}
