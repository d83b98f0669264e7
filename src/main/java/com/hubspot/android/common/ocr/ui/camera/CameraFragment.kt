/*
 * Shows a live back-camera preview and hands a snapshot of that preview to the view model when the
 * shutter is tapped. Once the session loads, the camera provider is fetched asynchronously. Only
 * then are camera and storage permissions checked, and when both are granted the preview and
 * capture use cases are bound to the fragment lifecycle. An orientation listener keeps the capture
 * use case's target rotation current, and the shutter reads that rotation to turn the bitmap
 * upright. A capture failure reported by the view model shows a toast and rebinds the camera,
 * which restores the preview that was unbound at capture time.
 */
package com.hubspot.android.common.ocr.ui.camera

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import android.widget.Toast

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.common.android.permissions.Permissions
import com.hubspot.android.common.ocr.OCRMonitor
import com.hubspot.android.common.ocr.R
import com.hubspot.android.common.ocr.databinding.FragmentOcrCameraBinding
import com.hubspot.android.common.ocr.ui.OCRPermissions
import com.hubspot.android.files.provider.FileProvider
import com.hubspot.android.logger.From
import com.hubspot.util.FragmentParams
import com.hubspot.util.putParams
import com.hubspot.util.extensions.StatusBarIconsColor
import com.hubspot.util.extensions.setStatusBarColor

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

class CameraFragment : HsFragment<CameraViewModel>(R.layout.fragment_ocr_camera) {
    companion object {
        fun newInstance(enableOCR: Boolean) = CameraFragment().putParams(CameraBundle(enableOCR))
    }

    @Inject
    lateinit var fileProvider: FileProvider

    @Inject
    lateinit var monitor: OCRMonitor

    /**
     * Assigned only in bindLifecycle, after the provider resolves and both permissions are
     * granted, so onStart and the shutter check isInitialized before touching it.
     */
    private lateinit var imageCaptureUseCase: ImageCapture
    private lateinit var previewUseCase: Preview
    private var handler: Handler? = null
    private lateinit var viewFinder: PreviewView
    private lateinit var camera: Camera
    private lateinit var cameraProvider: ProcessCameraProvider
    /**
     * Bound from requireView on first access, so it must only be read while the view exists.
     */
    private val binding by autoCleared { FragmentOcrCameraBinding.bind(requireView()) }

    private val orientationEventListener by lazy {
        object : OrientationEventListener(requireContext()) {
            override fun onOrientationChanged(orientation: Int) {
                // Maps device degrees to a surface rotation, e.g. 100 falls in 45..134 and gives
                // ROTATION_270. Values in 315..359 and 0..44, and the -1 reported for an unknown
                // orientation, give ROTATION_0.
                val rotation: Int = when (orientation) {
                    in 45..134 -> Surface.ROTATION_270
                    in 135..224 -> Surface.ROTATION_180
                    in 225..314 -> Surface.ROTATION_90
                    else -> Surface.ROTATION_0
                }
                // This would throw if the listener ran before bindLifecycle assigned the use case,
                // which is why it is only enabled after that assignment.
                imageCaptureUseCase.targetRotation = rotation
            }
        }
    }

    /**
     * Mirrors the camera's torch state through the observer in bindTorchState; the flash menu item
     * toggles against this value.
     */
    private var torchEnabled = false
    /**
     * Asks the preview for the view finder's current size in pixels.
     */
    private val targetResolution get() = Size(viewFinder.width, viewFinder.height)

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[CameraViewModel::class.java]

        handler = Handler(Looper.getMainLooper())
        viewFinder = binding.previewView

        // Permissions are checked only after the provider is available, because granting them
        // leads straight to bindLifecycle, which uses cameraProvider.
        bindCameraProvider { startCameraWithPermissions() }

        setupToolbar()
        setupImageShutter()

        viewModel.captureFailure.observe(viewLifecycleOwner) {
            handleCaptureFailure()
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(
            ContextCompat.getColor(requireContext(), R.color.camera_background_color),
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE,
            StatusBarIconsColor.WHITE
        )
    }

    override fun onStart() {
        super.onStart()
        // onStart can run before the camera is bound. Enabling the listener then would let it
        // write to an uninitialized property; on the first bind, bindLifecycle enables it itself.
        if (::imageCaptureUseCase.isInitialized) {
            orientationEventListener.enable()
        }
    }

    override fun onStop() {
        super.onStop()
        orientationEventListener.disable()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Request codes used for the camera and storage permission requests
        if (requestCode == OCRPermissions.CAMERA_REQUEST_CODE || requestCode == OCRPermissions.STORAGE_REQUEST_CODE) {
            // Either result re-runs the chain, which asks for the next missing permission or binds
            // the camera.
            startCameraWithPermissions()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Checks the camera permission first, then storage, and binds only when both are held. Each
     * request ends this call, and the result callback re-enters it.
     */
    private fun startCameraWithPermissions() {
        requireActivity().run {
            if (!Permissions.hasCameraPermission(this)) {
                OCRPermissions.requestCameraPermission(this) { finish() }
            } else if (!Permissions.hasStoragePermissions(this)) {
                OCRPermissions.requestStoragePermissions(this) { finish() }
            } else {
                bindLifecycle()
            }
        }
    }

    private fun bindCameraProvider(callback: () -> Unit) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            // get() returns without waiting because the listener runs after the future completes,
            // on the main executor.
            cameraProvider = cameraProviderFuture.get()
            callback()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun bindLifecycle() {
        // New use cases are built on every call, so a rebind after a failure starts fresh.
        previewUseCase = setupCameraPreview()
        imageCaptureUseCase = setupImageCapture()

        orientationEventListener.enable()

        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        setupImageShutter()
        try {
            // Clears earlier bindings so that a rebind from handleCaptureFailure replaces the old
            // use cases instead of adding to them.
            cameraProvider.unbindAll()
            camera = cameraProvider.bindToLifecycle(
                this, cameraSelector, previewUseCase, imageCaptureUseCase
            )
            bindTorchState()
        } catch (ex: Exception) {
            // A binding error is logged rather than rethrown.
            monitor.logException(ex, From.CRM, "Use case binding failed in CameraFragment")
        }
    }

    private fun setupCameraPreview(): Preview {
        val preview: Preview = Preview.Builder()
            .setTargetResolution(targetResolution)
            .build()

        preview.setSurfaceProvider(viewFinder.surfaceProvider)

        return preview
    }

    private fun setupImageCapture(): ImageCapture {
        return ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()
    }

    private fun bindTorchState() {
        val flashItem = binding.toolbar.menu.findItem(R.id.flash)
        // The flash item is shown only when the bound camera reports a flash unit.
        flashItem?.isVisible = camera.cameraInfo.hasFlashUnit()
        camera.cameraInfo.torchState.observe(viewLifecycleOwner) { torchState ->
            torchEnabled = torchState == TorchState.ON
        }
    }

    private fun setupToolbar() {
        binding.toolbar.run {
            setNavigationOnClickListener { requireActivity().onBackPressed() }
            inflateMenu(R.menu.flash_menu)
            setOnMenuItemClickListener {
                // Requests the opposite of the last observed torch state.
                camera.cameraControl.enableTorch(!torchEnabled)
                true
            }
        }
    }

    private fun setupImageShutter() {
        binding.shutter.setOnClickListener {
            if (!::imageCaptureUseCase.isInitialized) return@setOnClickListener
            // Read before pausePreview disables the listener, so the value reflects the
            // orientation at the moment of the tap.
            val targetRotation = imageCaptureUseCase.targetRotation
            // Unbinding the preview freezes the view finder. It comes back only when bindLifecycle
            // runs again.
            pausePreview()
            // The bitmap is null when the view finder has no frame, and that null is passed on.
            viewModel.onImageCaptured(viewFinder.bitmap?.rotateFromTarget(targetRotation))
        }
    }

    private fun handleCaptureFailure() {
        Toast.makeText(
            requireContext(),
            R.string.common_ocr_camera_captureError,
            Toast.LENGTH_LONG
        ).show()
        // Rebinding restores the preview unbound by pausePreview and re-enables the orientation
        // listener.
        bindLifecycle()
    }

    private fun pausePreview() {
        orientationEventListener.disable()
        cameraProvider.unbind(previewUseCase)
    }

    private fun Bitmap.rotateFromTarget(targetRotation: Int): Bitmap {
        // E.g. a tap at ROTATION_90 (device at 225..314 degrees) rotates the bitmap by 270
        // degrees. ROTATION_0 and ROTATION_180 return the bitmap unchanged.
        val rotation = when (targetRotation) {
            Surface.ROTATION_90 -> 270f
            Surface.ROTATION_270 -> 90f
            else -> return this
        }

        return Matrix()
            .apply { postRotate(rotation) }
            .run {
                // Inside run the receiver is the Matrix, so width and height resolve to the
                // bitmap's own size and the whole image is copied with filtering.
                Bitmap.createBitmap(this@rotateFromTarget, 0, 0, width, height, this, true)
            }
    }

    /**
     * Carries the flag into the fragment's arguments through putParams.
     */
    @Parcelize
    data class CameraBundle(val enableOCR: Boolean) : FragmentParams
}
