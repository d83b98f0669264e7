package com.hubspot.bizcard

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.bizCards
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hubspot.android.app.AppStart
import com.hubspot.bizcard.model.CardPhoto
import com.hubspot.bizcard.model.Property
import com.hubspot.bizcard.model.PropertyType
import com.hubspot.bizcard.ui.camera.CameraFragment
import com.hubspot.bizcard.ui.crop.PhotoCropperFragment
import com.hubspot.bizcard.ui.review.FinalReviewFragment
import com.hubspot.bizcard.ui.review.ReviewStepOneViewModel
import com.hubspot.bizcard.ui.upload.CardUploadFragment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration
import com.hubspot.testing.awaitValue
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From the app's start: a business card scanned from More → Card scanner becomes a contact. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class BizCardScanTest {
    private val server get() = AppStart.server!!

    /**
     * More → Card scanner opens the scanner on the camera. The camera's frame is
     * cropped, uploaded and classified by the backend; the user confirms the lines and saves, the
     * scanner returns the card, the contact is created from it and its record opens, while the
     * confirmed lines go back to the backend as feedback.
     */
    @Test
    fun aScannedCardBecomesAContact() {
        server.registerUser("kim@example.com", "pass-1234")
        server.bizCards.printedText = listOf("Jane Doe", "Sales Director", "+1 617 555 0134", "Jane.Doe@Acme.example", "www.acme.example")
        AppStart.installProviders()
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = AppStart.launch(AppStart.intent(), user = "kim@example.com:pass-1234").activity
        home.findViewById<BottomNavigationView>(com.hubspot.android.R.id.bottomNavigationBar).selectedItemId = com.hubspot.android.R.id.navigation_more
        AppStart.click(home, home.getString(com.hubspot.android.R.string.navigation_cardScanner))
        val scanner = AppStart.next()!!
        val activity = AppStart.next() as BizCardActivity
        awaitFragment<CameraFragment>(activity)

        // The camera's shutter hands the captured frame to the flow (Robolectric's camera gives no frames).
        val photo = Bitmap.createBitmap(800, 500, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        activity.photoTaken(CardPhoto(photo))
        awaitFragment<PhotoCropperFragment>(activity).requireView().findViewById<View>(R.id.crop).performClick()

        // The card animates into place, is uploaded and classified, and review step one lists its lines.
        awaitFragment<CardUploadFragment>(activity)
        // Review step one: the fragment listing the classified lines.
        val stepOne = awaitValue(ANIMATION_STEP) { activity.supportFragmentManager.fragments.firstOrNull { it.view?.findViewById<View>(R.id.propertyList)?.isShown == true } }
        val list = stepOne.requireView().findViewById<RecyclerView>(R.id.propertyList)
        val rows = awaitValue(ANIMATION_STEP) { (1 until 6).map { list.findViewHolderForAdapterPosition(it)?.itemView ?: return@awaitValue null } }
        assertEquals(
            listOf("Jane Doe", "Sales Director", "+1 617 555 0134", "Jane.Doe@Acme.example", "www.acme.example"),
            rows.map { it.findViewById<android.widget.TextView>(R.id.propertyValue).text.toString() }
        )
        rows.forEach { it.findViewById<View>(R.id.stepOneCell).performClick() }
        menuOf(stepOne).performIdentifierAction(R.id.next, 0)

        // The saved photo goes to the device's gallery.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        menuOf(awaitFragment<FinalReviewFragment>(activity)).performIdentifierAction(R.id.save, 0)
        awaitValue(ANIMATION_STEP) { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val saved = AppStart.app.contentResolver.openInputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1))!!
        assertEquals(listOf(0xFF, 0xD8), saved.readBytes().take(2).map { it.toInt() and 0xFF })
        val cardId = server.bizCards.cards.keys.single()
        val feedback = awaitValue(ANIMATION_STEP) { server.bizCards.feedback[cardId] }.asJsonArray
        assertEquals(listOf("NAME", "JOB_TITLE", "PHONE", "EMAIL", "URL"), feedback.map { it.asJsonObject.get("type").asString })

        // The scanner gets the card back and creates the contact, whose record opens.
        shadowOf(scanner).receiveResult(activity.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        val contact = AppStart.await { server.store.list("0-1").firstOrNull { it.properties["email"].equals("jane.doe@acme.example", ignoreCase = true) } }
        assertEquals("Sales Director", contact.properties["jobtitle"])
        val record = AppStart.next()!!
        AppStart.await { AppStart.visibleTexts(record.window.decorView).takeIf { texts -> texts.any { "Jane" in it } } }
    }

    /**
     * The review pairs each classified line with a different field at the lowest total doubt: a
     * line that is a likelier name than a title still becomes the title when another line can only
     * be the name, and a line left over when every field is taken is dropped.
     */
    @Test
    fun reviewAssignsEachFieldToOneLine() {
        fun line(id: String, vararg probabilities: Pair<PropertyType, Double>) = Property(id, PropertyType.OTHER, id, null, probabilities.toMap())
        val lines = listOf(
            line("a", PropertyType.NAME to 0.9, PropertyType.JOB_TITLE to 0.6),
            line("b", PropertyType.NAME to 0.8, PropertyType.JOB_TITLE to 0.1),
            line("c", PropertyType.EMAIL to 0.9),
            line("d", PropertyType.EMAIL to 0.3),
            line("e", PropertyType.PHONE to 0.9),
            line("f", PropertyType.URL to 0.7)
        )

        val normalized = ReviewStepOneViewModel().normalizeProperties(lines)

        assertEquals(listOf("b" to PropertyType.NAME, "a" to PropertyType.JOB_TITLE, "e" to PropertyType.PHONE, "c" to PropertyType.EMAIL, "f" to PropertyType.URL),
            normalized.map { it.id to it.type })
    }

    /**
     * The device's photo gallery (MediaStore), which Robolectric lacks: numbers the pictures added to
     * it and keeps them (their name, type and bytes), answering a picture's name and size, its type
     * and its content. Its streams are registered with Robolectric's resolver, since file
     * descriptors can't be closed on this JVM.
     */
    class Gallery : ContentProvider() {
        private val pictures = mutableMapOf<Uri, Pair<ContentValues, ByteArrayOutputStream>>()
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val picture = ContentUris.withAppendedId(uri, pictures.size + 1L)
            val bytes = ByteArrayOutputStream().also { pictures[picture] = ContentValues(values ?: ContentValues()) to it }
            shadowOf(context!!.contentResolver).registerOutputStreamSupplier(picture) { bytes.apply { reset() } }
            shadowOf(context!!.contentResolver).registerInputStreamSupplier(picture) { ByteArrayInputStream(bytes.toByteArray()) }
            return picture
        }
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) =
            pictures[uri]?.let { (picture, _) -> values?.let(picture::putAll); 1 } ?: 0
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = pictures[uri]?.let { (picture, bytes) ->
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(picture.getAsString(OpenableColumns.DISPLAY_NAME), bytes.size())) }
        }
        override fun getType(uri: Uri): String? = pictures[uri]?.first?.getAsString(MediaStore.MediaColumns.MIME_TYPE)
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }

    private fun menuOf(fragment: Fragment) = fragment.requireView().findViewById<Toolbar>(R.id.toolbar).menu

    /** The looper clock's step while waiting: its clock drives the animations. */
    private val ANIMATION_STEP = Duration.ofMillis(50)

    private inline fun <reified F : Fragment> awaitFragment(activity: BizCardActivity): F =
        awaitValue(ANIMATION_STEP) { activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.takeIf { it.view != null } }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
