/*
 * Shows a live preview from the first back-facing camera in a TextureView through the camera2 API,
 * and on a shutter tap grabs the current preview frame as a bitmap, asks the view model for a card
 * bounding box and passes the resulting CardPhoto to the navigator. onResume starts a background
 * handler thread and opens the camera either at once or when the surface texture becomes
 * available. openCamera checks the permission, picks the camera and preview size in
 * setUpCameraOutput, takes the open/close semaphore and opens the device. The device's state
 * callback then builds the repeating preview session. onPause closes the session and device under
 * the same semaphore before stopping the thread, and most camera failures end in showErrorAndQuit.
 */
package com.hubspot.bizcard.ui.camera

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.Settings
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.ViewModelFactory
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.bizcard.BizCardNavigator
import com.hubspot.bizcard.R
import com.hubspot.bizcard.databinding.FragmentCameraBinding
import com.hubspot.bizcard.firebase.TextRecognizer
import com.hubspot.bizcard.model.CardPhoto
import com.hubspot.bizcard.monitor.BizCardMonitor
import com.hubspot.bizcard.util.SimpleSurfaceTextureListener
import com.hubspot.bizcard.util.toCompletable
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.util.extensions.StatusBarIconsColor
import com.hubspot.util.extensions.setStatusBarColor
import dagger.android.support.DaggerFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CameraFragment : DaggerFragment() {
    companion object {
        /**
         * Caps on the maximum preview size passed to chooseOptimalSize: a display dimension above
         * the cap is replaced by it, so a 2560-pixel-wide display gives a maximum preview width of
         * 1920.
         */
        private const val MAX_PREVIEW_HEIGHT = 1080
        private const val MAX_PREVIEW_WIDTH = 1920
        /**
         * Request code for the camera permission; onRequestPermissionsResult only forwards results
         * with other codes to super, so a grant is picked up when openCamera checks the permission
         * again on a later onResume.
         */
        private const val REQUEST_CAMERA_PERMISSION = 1

        fun newInstance() = CameraFragment()
    }

    @Inject lateinit var bizCardNavigator: BizCardNavigator

    @Inject lateinit var monitor: BizCardMonitor

    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Bound from requireView(), so the binding can only be used once onCreateView has returned the
     * inflated layout.
     */
    private val binding by autoCleared { FragmentCameraBinding.bind(requireView()) }
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CameraViewModel::class.java)
    }

    /**
     * Written by setUpCameraOutput and read by createCameraPreviewSession, so the preview session
     * depends on openCamera having run setUpCameraOutput first.
     */
    private lateinit var previewSize: Size
    /**
     * Created in createCameraPreviewSession before the capture session exists; switchFlash and
     * lockCamera only read it when captureSession is non-null, which is set later in onConfigured.
     */
    private lateinit var previewRequestBuilder: CaptureRequest.Builder
    /**
     * Created in onResume and cleared in onPause; camera callbacks and repeating requests are
     * delivered on this thread's looper through backgroundHandler.
     */
    private var backgroundThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null
    private var captureSession: CameraCaptureSession? = null
    private var cameraDevice: CameraDevice? = null
    /**
     * Stays false until the first check that finds the permission missing; after that a missing
     * permission shows the denial dialog instead of asking again.
     */
    private var requestedPermission = false
    /**
     * Single permit: openCamera takes it before opening the device, and the state callback gives
     * it back. closeCamera takes and returns it, so a close waits for a pending open to report
     * back.
     */
    private val cameraOpenCloseLock = Semaphore(1)
    /**
     * Holds the shutter subscriptions; it is disposed only in onDestroy, so a capture that is in
     * flight outlives onPause.
     */
    private val disposables = CompositeDisposable()

    /**
     * Receives device events on backgroundHandler because openCamera passes that handler to
     * CameraManager.openCamera.
     */
    private val stateCallback: CameraDevice.StateCallback =
            object : CameraDevice.StateCallback() {
                override fun onOpened(cameraDevice: CameraDevice) {
                    // Frees the permit taken in openCamera and stores the device before the
                    // preview starts; onDisconnected relies on this field being null until here.
                    cameraOpenCloseLock.release()
                    this@CameraFragment.cameraDevice = cameraDevice
                    createCameraPreviewSession(cameraDevice)
                }

                override fun onDisconnected(cameraDevice: CameraDevice) {
                    // Gives back the permit taken in openCamera when onOpened has not already done
                    // so, as for a device lost before onOpened was ever called.
                    if (this@CameraFragment.cameraDevice == null) cameraOpenCloseLock.release()
                    // The device is closed and the field cleared, so a later onConfigured sees
                    // null and skips starting the preview.
                    cameraDevice.close()
                    this@CameraFragment.cameraDevice = null
                }

                override fun onError(cameraDevice: CameraDevice, error: Int) {
                    // Treated as a disconnect first, which closes the device and frees the permit
                    // if still held, and then the error code is logged and the flow ends.
                    onDisconnected(cameraDevice)
                    Logger.e("Camera error $error")
                    bizCardNavigator.fatalError()
                }
            }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Starts load tracking for this screen; onActive reports success and showErrorAndQuit
        // reports failure.
        monitor.trackCameraViewScreenLoadStart()
        return inflater.inflate(R.layout.fragment_camera, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.toolbar) {
            setNavigationOnClickListener { bizCardNavigator.navigateBack() }
            inflateMenu(R.menu.bizcard_camera_menu)
            // The listener ignores which item was clicked, so every menu item click toggles the
            // torch.
            setOnMenuItemClickListener {
                switchFlash()
                true
            }
        }

        // The button stays disabled from the tap until the zipped photo and animation stream emits
        // or fails, which prevents overlapping captures.
        binding.shutter.setOnClickListener { shutter ->
            shutter.isEnabled = false
            // Sends one capture with the current preview request before the frame is read from the
            // view.
            lockCamera()
            // Reads the TextureView bitmap on a computation thread because of subscribeOn. Each
            // recognition result becomes a CardPhoto, and only Success carries a bounding box.
            val photoSingle =
                    Single.fromCallable { binding.textureView.bitmap }
                            .flatMap { photo ->
                                viewModel.getCardBoundingBox(photo).map { result ->
                                    when (result) {
                                        is TextRecognizer.TextRecognitionResult.Failure -> {
                                            // A recognition failure is logged but does not fail
                                            // the stream; the photo still goes on without a
                                            // bounding box.
                                            log(
                                                    result.exception,
                                                    "Error finding card on image"
                                            )
                                            CardPhoto(
                                                    photo = photo
                                            )
                                        }
                                        is TextRecognizer.TextRecognitionResult.TextNotFound ->
                                                CardPhoto(
                                                        photo = photo
                                                )
                                        is TextRecognizer.TextRecognitionResult.Success ->
                                                CardPhoto(
                                                        photo = photo,
                                                        cardBoundingBox = result.textBoundingBox
                                                )
                                    }
                                }
                            }
                            .subscribeOn(Schedulers.computation())

            // Flash the overlay once to signal the capture
            val shutterAnimator =
                    ObjectAnimator.ofFloat(binding.overlay, View.ALPHA, 0f, 0.9f).apply {
                        // One repeat in REVERSE mode takes the overlay alpha from 0 to 0.9 and
                        // back to 0, with 200 ms per leg.
                        repeatCount = 1
                        repeatMode = ValueAnimator.REVERSE
                        duration = 200
                    }

            val shutterCompletable = shutterAnimator.toCompletable()

            // Singles.zip emits only after both the photo single and the single made from the
            // shutter completable have emitted, so navigation waits for both. An error in either
            // one goes to the error handler instead.
            disposables +=
                    Singles.zip(photoSingle, shutterCompletable.toSingle { Unit })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { (cardPhoto, _) ->
                                        shutter.isEnabled = true
                                        // The shutter is re-enabled before navigating, so it is
                                        // usable again if this screen is shown again.
                                        bizCardNavigator.photoTaken(cardPhoto)
                                    },
                                    {
                                        // A capture error is only logged and the shutter
                                        // re-enabled; no dialog is shown and the screen stays
                                        // open.
                                        Logger.logException(it, From.SALES, "taking photo")
                                        shutter.isEnabled = true
                                    }
                            )
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(
                ContextCompat.getColor(requireContext(), R.color.camera_bar_background),
                256,
                StatusBarIconsColor.WHITE
        )
        // Has to run before openCamera, which passes backgroundHandler to the camera service.
        startBackgroundThread()

        // When the screen is turned off and turned back on, the SurfaceTexture is already
        // available, and "onSurfaceTextureAvailable" will not be called. In that case, we can open
        // a camera and start preview from here (otherwise, we wait until the surface is ready in
        // the SurfaceTextureListener).
        if (binding.textureView.isAvailable) {
            // The surface already exists, so the texture listener would not fire; the view's
            // current size is used directly.
            openCamera(binding.textureView.width, binding.textureView.height)
        } else {
            // The listener forwards the surface size to openCamera once the texture is ready.
            binding.textureView.surfaceTextureListener =
                    SimpleSurfaceTextureListener { width, height -> openCamera(width, height) }
        }
    }

    override fun onDestroy() {
        // Disposing here, not in onPause, lets a pending capture finish and navigate even after
        // the fragment is paused.
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Returns without opening when the permission is missing or no camera fits. Otherwise it
     * leaves the semaphore permit held until stateCallback reports back.
     */
    @SuppressLint("MissingPermission") // Just checking if granted in above step.
    private fun openCamera(width: Int, height: Int) {
        // A missing permission has already triggered a request or the denial dialog inside the
        // check.
        if (!checkAndRequestCameraPermission()) return

        // Runs setUpCameraOutput for its side effects on previewSize and the view, then uses its
        // id. A null id means no back-facing camera with a stream configuration map.
        val cameraId =
                try {
                    setUpCameraOutput(width, height)
                } catch (e: CameraAccessException) {
                    showErrorAndQuit(exception = e)
                    return
                }
                        ?: run {
                            showErrorAndQuit(
                                    exception = CameraException("Failed to find a camera"),
                                    logMessage = "Failed to find a camera"
                            )
                            return
                        }

        try {
            // Waits at most 2500 ms for the permit, which is still held while an earlier open has
            // not called back or while closeCamera is running.
            if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                showErrorAndQuit(
                        exception =
                                CameraException("Failed to acquire camera lock after 2.5 sec"),
                        logMessage = "Failed to acquire camera lock after 2.5 sec"
                )
                return
            }
            val manager =
                    requireActivity().getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // The permit taken above is released by stateCallback, not here.
            manager.openCamera(cameraId, stateCallback, backgroundHandler)
        } catch (e: CameraAccessException) {
            showErrorAndQuit(exception = e)
        } catch (e: IllegalStateException) {
            showErrorAndQuit(exception = e)
        } catch (e: InterruptedException) {
            showErrorAndQuit(exception = e)
        }
    }

    /**
     * Returns true only when the camera permission is granted. Otherwise the first call asks the
     * system for it and any later call shows a dialog that either ends the flow or opens the app's
     * details screen in Settings.
     */
    private fun checkAndRequestCameraPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED
        ) {
            // First try to request permission...
            if (!requestedPermission) {
                // The result arrives in onRequestPermissionsResult; this method still returns
                // false, so nothing is opened now.
                requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
            } else {
                // With no attached context the dialog is skipped, and openCamera still returns
                // without opening.
                context?.let { it ->
                    // ...if we've requested it but they denied it, quit
                    AlertDialogBuilder.builder(it)
                            .setTitle(R.string.common_ui_common_sorry)
                            .setCancelable(false)
                            .setMessage(R.string.bizcard_errorCameraPermission)
                            .setPositiveButton(R.string.common_ui_common_ok) { _, _
                                ->
                                bizCardNavigator.fatalError()
                            }
                            .setNegativeButton(R.string.bizcard_settings) { _, _
                                -> // ...or let them grant it in the app settings.
                                startActivity(
                                        Intent()
                                                .setAction(
                                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                                )
                                                .setData(
                                                        Uri.fromParts(
                                                                "package",
                                                                it.packageName,
                                                                null
                                                        )
                                                )
                                )
                            }
                            .show()
                }
            }
            // Set after either branch, so only the first denial leads to a new system request.
            requestedPermission = true
            return false
        }
        return true
    }

    /**
     * This a precondition to calling openCamera
     *
     * <p>Sets up member variables related to camera.
     *
     * @param width The width of available size for camera preview
     * @param height The height of available size for camera preview
     */
    private fun setUpCameraOutput(width: Int, height: Int): String? {
        // Characteristics are fetched for every camera id before filtering, so a
        // CameraAccessException on any id aborts the whole lookup and is handled in openCamera.
        val manager =
                requireActivity().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameraToCharacteristics =
                manager.cameraIdList.map { id -> id to manager.getCameraCharacteristics(id) }
        return cameraToCharacteristics
                .firstOrNull { (_, characteristics) ->
                    characteristics.get(CameraCharacteristics.LENS_FACING) ==
                            CameraCharacteristics.LENS_FACING_BACK &&
                            characteristics.get(
                                    CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
                            ) != null
                }
                ?.let { (cameraId, characteristics) ->
                    val map =
                            characteristics.get(
                                    CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
                            )!!

                    // The display size in pixels feeds the preview size caps below.
                    val displaySize = Point().also {
                        requireActivity().windowManager.defaultDisplay.getSize(it)
                    }

                    // A missing sensor orientation is treated as 0 before asking the view model
                    // whether width and height swap.
                    val sensorOrientation =
                            characteristics.get(
                                    CameraCharacteristics.SENSOR_ORIENTATION
                            ) ?: 0

                    // Check if the width/height of the device needs to be swapped w.r.t.
                    // the preview. For example, on a 5" device, the screen may be 1080 x 1920,
                    // but the preview may be 1440 x 1080. In that case, we need to swap
                    // the width/height of the screen.
                    val swappedDimensions = viewModel.areDimensionsSwapped(sensorOrientation)

                    // For a 1080 by 1920 view with swapped dimensions, the requested preview
                    // becomes 1920 wide and 1080 high; without a swap the view size is kept.
                    val rotatedPreviewWidth = if (swappedDimensions) height else width
                    val rotatedPreviewHeight = if (swappedDimensions) width else height

                    val swappedWidth = if (swappedDimensions) displaySize.y else displaySize.x
                    // The display side that matches the preview width is capped at
                    // MAX_PREVIEW_WIDTH; a 1080 by 2400 display with swapped dimensions gives
                    // 2400, capped to 1920.
                    val maxPreviewWidth =
                            swappedWidth.takeIf { it <= MAX_PREVIEW_WIDTH }
                                    ?: MAX_PREVIEW_WIDTH

                    // Same rule for the height side: a 1080-pixel display width with swapped
                    // dimensions stays 1080, since it does not exceed MAX_PREVIEW_HEIGHT.
                    val swappedHeight = if (swappedDimensions) displaySize.x else displaySize.y
                    val maxPreviewHeight =
                            swappedHeight.takeIf { it <= MAX_PREVIEW_HEIGHT }
                                    ?: MAX_PREVIEW_HEIGHT

                    // Pick the optimal preview size for the view and aspect ratio
                    previewSize =
                            viewModel.chooseOptimalSize(
                                    map.getOutputSizes(SurfaceTexture::class.java),
                                    rotatedPreviewWidth,
                                    rotatedPreviewHeight,
                                    maxPreviewWidth,
                                    maxPreviewHeight,
                                    Size(rotatedPreviewWidth, rotatedPreviewHeight)
                            )

                    binding.textureView.setSourceSize(previewSize.height, previewSize.width)

                    // The id of the first matching camera is the result; previewSize has been set
                    // by the time it is returned.
                    cameraId
                }
    }

    /** Call to this should be AFTER camera open */
    private fun createCameraPreviewSession(cameraDevice: CameraDevice) {
        // Called from onOpened, so it runs on the background thread. Passing a null handler to
        // createCaptureSession delivers the session callbacks on that same thread's looper.
        try {
            val texture = binding.textureView.surfaceTexture
            // When the view has no surface texture, no buffer size is set.
            texture?.setDefaultBufferSize(previewSize.width, previewSize.height)
            val surface = Surface(texture)

            // We set up a CaptureRequest.Builder with the output Surface.
            previewRequestBuilder =
                    cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                            .apply { addTarget(surface) }

            // Here, we create a CameraCaptureSession for camera preview.
            cameraDevice.createCaptureSession(
                    listOf(surface),
                    object : CameraCaptureSession.StateCallback() {

                        // The preview only starts if the device is still open; onDisconnected or
                        // closeCamera may have cleared it while the session was being configured.
                        override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                            // The camera is already closed
                            if (this@CameraFragment.cameraDevice == null) {
                                return
                            }

                            // When the session is ready, we start displaying the preview.
                            this@CameraFragment.captureSession = cameraCaptureSession
                            try {
                                // Continuous autofocus is set on the shared builder, so later
                                // builds in switchFlash and lockCamera keep it.
                                previewRequestBuilder.set(
                                        CaptureRequest.CONTROL_AF_MODE,
                                        CaptureRequest
                                                .CONTROL_AF_MODE_CONTINUOUS_PICTURE
                                )
                                captureSession?.setRepeatingRequest(
                                        previewRequestBuilder.build(),
                                        null,
                                        backgroundHandler
                                )
                                // The layout request is posted to the view so it runs on the
                                // view's thread, not the camera thread.
                                binding.textureView.post { binding.textureView.requestLayout() }
                            } catch (e: CameraAccessException) {
                                showErrorAndQuit(exception = e)
                            } catch (e: IllegalStateException) {
                                showErrorAndQuit(exception = e)
                            }
                        }

                        override fun onConfigureFailed(
                                cameraCaptureSession: CameraCaptureSession
                        ) {
                            showErrorAndQuit(
                                    exception =
                                            CameraException("on configuration failed"),
                                    logMessage =
                                            "Camera capture session configuration failed"
                            )
                        }

                        // Success is reported only when the session actually starts processing
                        // requests, not merely when it is configured.
                        override fun onActive(session: CameraCaptureSession) {
                            monitor.trackCameraViewScreenLoadSucess()
                        }
                    },
                    null
            )
        } catch (e: CameraAccessException) {
            showErrorAndQuit(exception = e)
        } catch (e: IllegalStateException) {
            showErrorAndQuit(exception = e)
        }
    }

    /**
     * Toggles the torch by rebuilding the repeating request. FLASH_MODE starts unset, so the first
     * call reads null, which is not TORCH, and sets TORCH; the second call sets OFF. Failures are
     * only logged.
     */
    private fun switchFlash() {
        if (captureSession == null) return
        try {
            val mode = previewRequestBuilder.get(CaptureRequest.FLASH_MODE)
            val switchFlash = mode == CaptureRequest.FLASH_MODE_TORCH
            previewRequestBuilder.set(
                    CaptureRequest.FLASH_MODE,
                    if (switchFlash) CaptureRequest.FLASH_MODE_OFF
                    else CaptureRequest.FLASH_MODE_TORCH
            )

            captureSession?.setRepeatingRequest(
                    previewRequestBuilder.build(),
                    null,
                    backgroundHandler
            )
        } catch (e: CameraAccessException) {
            log(e)
        } catch (e: IllegalStateException) {
            log(e)
        }
    }

    /**
     * With no session the safe call skips the call and its arguments, so the builder is not read.
     */
    private fun lockCamera() {
        try {
            captureSession?.capture(previewRequestBuilder.build(), null, backgroundHandler)
        } catch (e: CameraAccessException) {
            showErrorAndQuit(exception = e)
        } catch (e: IllegalStateException) {
            showErrorAndQuit(exception = e)
        }
    }

    /**
     * acquire has no timeout, so closing blocks until a pending open has released its permit. The
     * finally block always gives a permit back.
     */
    private fun closeCamera() {
        try {
            cameraOpenCloseLock.acquire()
            captureSession?.close()
            captureSession = null
            cameraDevice?.close()
            cameraDevice = null
        } catch (e: InterruptedException) {
            showErrorAndQuit(exception = e)
        } finally {
            cameraOpenCloseLock.release()
        }
    }

    /**
     * Starts a background thread and its [Handler].
     */
    private fun startBackgroundThread() {
        // A new thread is started on every resume; the previous one was stopped and cleared in
        // onPause.
        backgroundThread = HandlerThread("CameraBackground").also { it.start() }
        backgroundHandler = backgroundThread?.looper?.let { Handler(it) }
    }

    /**
     * Stops the background thread and its [Handler].
     */
    private fun stopBackgroundThread() {
        // quitSafely lets already queued messages run, and join waits for the thread to end before
        // the references are cleared.
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
            backgroundThread = null
            backgroundHandler = null
        } catch (e: InterruptedException) {
            showErrorAndQuit(exception = e)
        }
    }

    /**
     * The camera is closed before the thread stops, so close-related callbacks can still reach a
     * running handler.
     */
    override fun onPause() {
        closeCamera()
        stopBackgroundThread()
        super.onPause()
    }

    /**
     * Logs with the shared flow tag: exception and message together, exception alone, message
     * alone, or nothing when both are null.
     */
    private fun log(exception: Throwable? = null, logMessage: String? = null) {
        val parentFlow =
                mapOf(
                        "flow" to "bizcard"
                )
        when {
            exception != null && logMessage != null ->
                    Logger.logException(
                            exception,
                            From.SALES,
                            "bizcard",
                            parentFlow + mapOf("extraMessage" to logMessage)
                    )
            exception != null -> Logger.logException(exception, From.SALES, "bizcard", parentFlow)
            logMessage != null -> Logger.e(logMessage, parentFlow)
        }
    }

    /**
     * Every call in this class leaves message null, so the monitor gets an empty string and the
     * dialog shows the default error text.
     */
    private fun showErrorAndQuit(
            @StringRes message: Int? = null,
            exception: Throwable,
            logMessage: String? = null
    ) {
        monitor.trackCameraViewScreenLoadError(exception, message?.let { getString(message) } ?: "")

        // Without an attached context no dialog is shown, but the error is still tracked and
        // logged.
        context?.let {
            AlertDialogBuilder.builder(it)
                    .setTitle(R.string.common_ui_common_sorry)
                    .setMessage(message ?: R.string.bizcard_defaultError)
                    .setPositiveButton(R.string.common_ui_common_ok) { _, _ ->
                        bizCardNavigator.fatalError()
                    }
                    .show()
        }

        log(exception, logMessage)
    }

    /**
     * Results for REQUEST_CAMERA_PERMISSION are neither forwarded to super nor acted on here.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        if (requestCode != REQUEST_CAMERA_PERMISSION) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
