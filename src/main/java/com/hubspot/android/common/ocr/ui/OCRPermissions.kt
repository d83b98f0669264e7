/*
 * Sends permission requests through the shared Permissions helper, using fixed request codes and a
 * rationale dialog, and reports a refusal back through the caller's onDenied.
 */
package com.hubspot.android.common.ocr.ui

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.hubspot.android.common.android.permissions.Permissions
import com.hubspot.android.common.ocr.LocalizedStrings

/**
 * Asks for the camera and storage permissions the OCR flow needs. When the system wants a
 * rationale, a dialog explains the request first; declining it calls onDenied.
 */
object OCRPermissions {
    /**
     * These codes come back in OCRActivity.onRequestPermissionsResult, which hands them to the
     * step on screen so it can tell a camera result from a storage one.
     */
    const val CAMERA_REQUEST_CODE = 101
    const val STORAGE_REQUEST_CODE = 102

    fun requestCameraPermission(activity: Activity, onDenied: () -> Unit) =
        Permissions.requestCameraPermission(
            activity,
            CAMERA_REQUEST_CODE,
            rationale(activity, LocalizedStrings.Common.Ocr.Permissions.cameraMessage, onDenied)
        )

    fun requestStoragePermissions(activity: Activity, onDenied: () -> Unit) =
        Permissions.requestStoragePermissions(
            activity,
            STORAGE_REQUEST_CODE,
            rationale(activity, LocalizedStrings.Common.Ocr.Permissions.storageMessage, onDenied)
        )

    /**
     * Builds the callback that Permissions calls when a rationale is due; the OK button passes
     * control back through onContinue.
     */
    private fun rationale(activity: Activity, message: String, onDenied: () -> Unit) =
        object : Permissions.ShowRequestPermissionRationale {
            override fun showRequestRationale(onContinue: () -> Unit) {
                // The Cancel button dismisses the dialog rather than cancelling it, so onDenied
                // runs once whether the user taps Cancel or backs out.
                AlertDialog.Builder(activity)
                    .setTitle(LocalizedStrings.Common.Ocr.Permissions.title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok) { _, _ -> onContinue() }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> onDenied() }
                    .setOnCancelListener { onDenied() }
                    .show()
            }
        }
}
