/*
 * Checks and requests the camera and storage runtime permissions. Every request goes through
 * checkRationale. If the system says a rationale should be shown for any permission in the set,
 * the caller's ShowRequestPermissionRationale receives a continuation that makes the real request;
 * otherwise the request is made at once. Results come back through the activity's
 * permission-result callback, tagged with the given request code.
 */
package com.hubspot.android.common.android.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object Permissions {
    fun hasCameraPermission(context: Context) = ContextCompat.checkSelfPermission(
        context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    fun requestCameraPermission(
        activity: Activity,
        requestCode: Int,
        onShowRequestPermissionRationale: ShowRequestPermissionRationale
    ) = checkRationale(
        activity,
        arrayOf(Manifest.permission.CAMERA),
        onShowRequestPermissionRationale
    ) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.CAMERA),
            requestCode
        )
    }

    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Storage counts as granted only when both read and write are granted; if either is denied,
     * this returns false.
     */
    fun hasStoragePermissions(context: Context) = storagePermissions.all {
        ContextCompat.checkSelfPermission(
            context,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun requestStoragePermissions(activity: Activity, requestCode: Int, onShowRequestPermissionRationale: ShowRequestPermissionRationale) {
        checkRationale(activity, storagePermissions, onShowRequestPermissionRationale) {
            ActivityCompat.requestPermissions(
                activity,
                storagePermissions,
                requestCode
            )
        }
    }

    private fun checkRationale(
        activity: Activity,
        permissions: Array<String>,
        onShowRequestPermissionRationale: ShowRequestPermissionRationale,
        requestPermissions: () -> Unit
    ) {
        if (permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            // The request is deferred here: nothing is requested unless the implementation calls
            // the passed lambda, for example after the user has seen the explanation.
            onShowRequestPermissionRationale.showRequestRationale(requestPermissions)
        } else {
            requestPermissions()
        }
    }

    interface ShowRequestPermissionRationale {
        fun showRequestRationale(onContinue: () -> Unit)
    }
}
