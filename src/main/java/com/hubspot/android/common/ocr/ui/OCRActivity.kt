package com.hubspot.android.common.ocr.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.viewmodel.HsActivity
import com.hubspot.android.common.ocr.OCRMonitor
import com.hubspot.android.common.ocr.databinding.ActivityOcrBinding
import com.hubspot.android.common.ocr.integration.models.OCRInsertResult
import com.hubspot.android.common.ocr.ui.attachment.AttachmentFragment
import com.hubspot.android.common.ocr.ui.camera.CameraFragment
import com.hubspot.android.common.ocr.ui.confirm.ConfirmFragment
import com.hubspot.util.withParams
import javax.inject.Inject

/**
 * Hosts the OCR flow: the camera or the attachment picker first, then the confirm step that
 * reads the text. The result (image and text) is returned to the caller as OCRInsertResult
 * params; leaving the flow earlier returns RESULT_CANCELED.
 */
class OCRActivity : HsActivity<OCRViewModel>(), OCRNavigator {

    @Inject
    lateinit var monitor: OCRMonitor

    private lateinit var binding: ActivityOcrBinding

    override fun onSessionLoaded(savedInstanceState: Bundle?) {
        super.onSessionLoaded(savedInstanceState)
        binding = ActivityOcrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, viewModelFactory)[OCRViewModel::class.java]

        // After recreation the fragment manager restores the current step and its back stack.
        if (savedInstanceState == null) {
            showStep(viewModel.initialStep, addToBackStack = false)
        }
    }

    override fun onImageCaptured(image: Bitmap) {
        showStep(Step.Confirm(image, null), addToBackStack = true)
    }

    override fun onAttachmentCaptured(image: Bitmap?, source: Uri) {
        if (image == null) {
            finish()
            return
        }
        showStep(Step.Confirm(image, source), addToBackStack = true)
    }

    override fun onResult(result: OCRInsertResult) {
        setResult(Activity.RESULT_OK, Intent().withParams(result))
        finish()
    }

    /**
     * The steps ask for permissions through the activity, so their results are handed to the
     * step on screen, which checks again. A permission refused for good ends the flow.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val refusedForGood = permissions.indices.any { index ->
            grantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED &&
                !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[index])
        }
        if (refusedForGood) {
            finish()
        } else {
            currentStep()?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun currentStep(): Fragment? = supportFragmentManager.findFragmentById(binding.container.id)

    private fun showStep(step: Step, addToBackStack: Boolean) {
        val fragment = when (step) {
            Step.Camera -> CameraFragment.newInstance(viewModel.enableOCR)
            Step.Attachment -> AttachmentFragment.newInstance()
            is Step.Confirm -> ConfirmFragment.newInstance(step.image, step.source)
        }
        supportFragmentManager.beginTransaction()
            .replace(binding.container.id, fragment)
            .apply { if (addToBackStack) addToBackStack(null) }
            .commit()
    }

    companion object {
        private const val OCR_PARCEL_ITEM_EXTRA = "OCR_PARCEL_ITEM_EXTRA"

        fun getIntent(context: Context, parcel: OCRParcel): Intent =
            Intent(context, OCRActivity::class.java).putExtra(OCR_PARCEL_ITEM_EXTRA, parcel)
    }
}
