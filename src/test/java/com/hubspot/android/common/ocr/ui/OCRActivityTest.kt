package com.hubspot.android.common.ocr.ui

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.content.ContentValues
import android.content.Intent
import android.content.ContentUris
import android.provider.MediaStore
import com.hubspot.android.common.ocr.integration.models.OCRInsertResult
import com.hubspot.util.getParams
import org.robolectric.Robolectric
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.R
import com.hubspot.android.app.AppStart
import com.hubspot.android.crm.RecordScreen
import com.hubspot.android.common.ocr.ui.camera.CameraFragment
import com.hubspot.android.common.ocr.ui.camera.CameraViewModel
import com.hubspot.android.common.ocr.ui.confirm.ConfirmFragment
import com.hubspot.bizcard.BizCardScanTest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the app's start: a note's scan button captures a page with the camera, or picks one from the gallery, for the note. */
@RunWith(RobolectricTestRunner::class)
class OCRActivityTest {
    /**
     * The note's scan button offers the camera; the camera step opens, the device's camera
     * hands over a frame, the user confirms it, and the page comes back saved, for the note.
     */
    @Test
    fun aPageScannedFromANoteComesBackSaved() {
        val ocr = scanFromANote(R.string.crm_engagements_actions_ocrBottomSheet_camera)
        val camera = ocr.shown<CameraFragment>()
        // The device's camera hands the shutter's frame over (Robolectric's camera gives none).
        val frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        ViewModelProvider(camera)[CameraViewModel::class.java].onImageCaptured(frame)
        // The confirmed page is saved to the device's gallery, then read and handed back to the note.
        Robolectric.setupContentProvider(BizCardScanTest.Gallery::class.java, MediaStore.AUTHORITY)
        val page = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), 1)
        ocr.shown<ConfirmFragment>().requireView().findViewById<View>(R.id.doneButton).performClick()
        AppStart.await { ocr.isFinishing.takeIf { it } }

        assertEquals(Activity.RESULT_OK, shadowOf(ocr).resultCode)
        assertEquals(page, shadowOf(ocr).resultIntent.getParams<OCRInsertResult>().imageSrc)
        assertEquals(listOf(0xFF, 0xD8), AppStart.app.contentResolver.openInputStream(page)!!.readBytes().take(2).map { it.toInt() and 0xFF })
    }

    /** The note's scan button offers the gallery too; leaving the picker without a picture ends the scan without a result. */
    @Test
    fun aCancelledPickEndsTheScanWithoutAResult() {
        val ocr = scanFromANote(R.string.crm_engagements_actions_ocrBottomSheet_attachment)
        val picker = AppStart.await { shadowOf(ocr).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)

        shadowOf(ocr).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
        AppStart.await { ocr.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(ocr).resultCode)
    }

    /**
     * A picture of the gallery picked from the note's scan is confirmed and goes back to the
     * note, which uploads it as its attachment.
     */
    @Test
    fun aPicturePickedFromTheGalleryIsAttachedToTheNote() {
        val ocr = scanFromANote(R.string.crm_engagements_actions_ocrBottomSheet_attachment)
        // A picture the device's camera put in the gallery.
        Robolectric.setupContentProvider(BizCardScanTest.Gallery::class.java, MediaStore.AUTHORITY)
        val resolver = AppStart.app.contentResolver
        val picture = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "receipt.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        })!!
        resolver.openOutputStream(picture)!!.use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val picker = AppStart.await { shadowOf(ocr).nextStartedActivityForResult }
        shadowOf(ocr).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picture))
        ocr.shown<ConfirmFragment>().requireView().findViewById<View>(R.id.doneButton).performClick()
        RecordScreen.returnResult(ocr, note)

        AppStart.await { AppStart.server!!.recordDetail.files.values.firstOrNull { it.name == "receipt" && it.extension == "jpg" } }
    }

    companion object {
        /** The note the scan was started from. */
        lateinit var note: FragmentActivity

        /**
         * A contact's record, opened from its link, then its "add note" button, the note's scan
         * button and the given choice of its sheet: the scan that choice opens, once its camera
         * (when it has one) is bound.
         */
        fun scanFromANote(choice: Int): FragmentActivity {
            val server = AppStart.server!!
            val user = server.accounts.findUser("oli@example.com") ?: server.registerUser("oli@example.com", "pass-1111")
            if ("CRM_OCR" !in user.portal.enabledGates) user.portal.enabledGates += "CRM_OCR"
            val contact = server.store.create("0-1", mapOf("firstname" to "Ann", "email" to "ann@example.com"))
            val record = AppStart.launch(AppStart.intent(uri = "https://app.hubspot.com/contacts/1/contact/${contact.id}"), user = "oli@example.com:pass-1111").activity
            AppStart.await { record.findViewById<View>(R.id.addNoteTextView)?.takeIf { it.isShown } }.performClick()
            note = AppStart.next() as FragmentActivity
            shadowOf(AppStart.app).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            AppStart.await { note.findViewById<View>(R.id.scanOCR)?.takeIf { it.isShown } }.performClick()
            val sheet = AppStart.await { note.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it.tag == "OCRBottomSheetFragment" }?.view }
            AppStart.click(sheet, note.getString(choice))
            val scan = AppStart.next() as FragmentActivity
            if (scan.supportFragmentManager.fragments.any { it is CameraFragment }) {
                AppStart.await { ProcessCameraProvider.getInstance(scan).takeIf { it.isDone } }
                AppStart.idle()
            }
            return scan
        }

        inline fun <reified F : Fragment> FragmentActivity.shown(): F = AppStart.await {
            (supportFragmentManager.fragments + supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments })
                .filterIsInstance<F>().firstOrNull()?.takeIf { it.view?.isShown == true }
        }

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
