package com.hubspot.bizcard

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import backend.bizCards
import com.hubspot.android.architecture.viewmodel.ViewModelFactory
import com.hubspot.android.auth.AuthTestGraph
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.bizcard.integration.models.Card
import com.hubspot.bizcard.di.BizCardInterfaceModule
import com.hubspot.bizcard.di.BizCardNetworkModule
import com.hubspot.bizcard.firebase.FirebaseTextRecognizer
import com.hubspot.bizcard.model.CardPhoto
import com.hubspot.bizcard.model.Property
import com.hubspot.bizcard.model.PropertyType
import com.hubspot.bizcard.monitor.BizCardMonitor
import com.hubspot.bizcard.network.BizCardApi
import com.hubspot.bizcard.ui.camera.CameraFragment
import com.hubspot.bizcard.ui.camera.CameraFragment_MembersInjector
import com.hubspot.bizcard.ui.camera.CameraViewModel
import com.hubspot.bizcard.ui.crop.PhotoCropViewModel
import com.hubspot.bizcard.ui.crop.PhotoCropperFragment
import com.hubspot.bizcard.ui.crop.PhotoCropperFragment_MembersInjector
import com.hubspot.bizcard.ui.review.FinalReviewFragment
import com.hubspot.bizcard.ui.review.FinalReviewFragment_MembersInjector
import com.hubspot.bizcard.ui.review.FinalReviewViewModel_Factory
import com.hubspot.bizcard.ui.review.ReviewStepOneFragment
import com.hubspot.bizcard.ui.review.ReviewStepOneFragment_MembersInjector
import com.hubspot.bizcard.ui.review.ReviewStepOneViewModel
import com.hubspot.bizcard.ui.upload.CardUploadFragment
import com.hubspot.bizcard.ui.upload.CardUploadFragment_MembersInjector
import com.hubspot.bizcard.ui.upload.CardUploadViewModel
import com.hubspot.bizcard.util.ContextDensityConverter
import com.hubspot.bizcard.util.PhotoSaver
import com.hubspot.testing.InjectingTestApp
import com.hubspot.testing.dispatchingInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import java.time.Duration
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import com.hubspot.testing.awaitValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 61: a business card is scanned. The scanner feature's intent opens BizCardActivity on the
 * camera; the photo is cropped, uploaded and classified by the backend, the user confirms the
 * classified lines, and the activity returns them as a Card while the confirmed lines go back to
 * the backend as feedback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingTestApp::class, qualifiers = "h1600dp")
class BizCardScanTest {
    private val graph = AuthTestGraph()
    private val app get() = RuntimeEnvironment.getApplication() as InjectingTestApp

    @After
    fun tearDown() = graph.shutdown()

    /** As the BizCardActivity subcomponent (BizCardActivityModule and its fragment modules) wires it. */
    private fun wireBizCardActivity() {
        val api = BizCardApi(BizCardNetworkModule().provideBizCardClient(graph.retrofit))
        val monitor = BizCardMonitor(graph.monitor)
        app.injectors[BizCardActivity::class.java] = { instance ->
            val activity = instance as BizCardActivity
            val factory = ViewModelFactory(
                mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                    BizCardActivityViewModel::class.java to Provider { BizCardActivityViewModel() },
                    CameraViewModel::class.java to Provider { CameraViewModel(FirebaseTextRecognizer(), ContextDensityConverter(activity)) },
                    PhotoCropViewModel::class.java to Provider { PhotoCropViewModel() },
                    CardUploadViewModel::class.java to Provider { CardUploadViewModel(api, monitor) },
                    ReviewStepOneViewModel::class.java to Provider { ReviewStepOneViewModel() },
                    Class.forName("com.hubspot.bizcard.ui.review.FinalReviewViewModel").asSubclass(ViewModel::class.java) to
                        Provider { FinalReviewViewModel_Factory.newInstance(api, monitor) as ViewModel }
                )
            )
            lateinit var fragments: DispatchingAndroidInjector<Any>
            val injector = Provider { fragments }
            fragments = dispatchingInjector(mapOf(
                CameraFragment::class.java to { CameraFragment_MembersInjector.create(injector, { activity }, { factory }, { monitor }).injectMembers(it as CameraFragment) },
                PhotoCropperFragment::class.java to {
                    PhotoCropperFragment_MembersInjector.create(injector, { activity }, { activity }, { factory }).injectMembers(it as PhotoCropperFragment)
                },
                CardUploadFragment::class.java to {
                    CardUploadFragment_MembersInjector.create(injector, { activity }, { activity }, { activity }, { factory }).injectMembers(it as CardUploadFragment)
                },
                ReviewStepOneFragment::class.java to {
                    ReviewStepOneFragment_MembersInjector.create(injector, { activity }, { activity }, { factory }).injectMembers(it as ReviewStepOneFragment)
                },
                FinalReviewFragment::class.java to {
                    FinalReviewFragment_MembersInjector.create(injector, { activity }, { activity }, { PhotoSaver(activity) }, { factory })
                        .injectMembers(it as FinalReviewFragment)
                }
            ))
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, fragments)
            activity.viewModelFactory = factory
        }
    }

    @Test
    fun scannedCardComesBackWithTheConfirmedFields() {
        graph.server.registerUser("kim@example.com", "pass-1234")
        graph.sessionManager.login(SessionManager.Credential.EmailPassword("kim@example.com", "pass-1234"))
            .timeout(20, TimeUnit.SECONDS).blockingFirst()
        wireBizCardActivity()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        graph.server.bizCards.printedText = listOf("Jane Doe", "Sales Director", "+1 617 555 0134", "Jane.Doe@Acme.example", "www.acme.example")

        val intent = BizCardInterfaceModule().provideBusinessCardScannerIntentProvider().getScannerActivityIntent(app)
        val activity = Robolectric.buildActivity(BizCardActivity::class.java, intent).setup().get()
        awaitFragment<CameraFragment>(activity)

        // The camera's shutter hands the captured frame to the flow (Robolectric's camera gives no frames).
        val photo = Bitmap.createBitmap(800, 500, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        activity.photoTaken(CardPhoto(photo))
        awaitFragment<PhotoCropperFragment>(activity).requireView().findViewById<View>(R.id.crop).performClick()

        // The card animates into place, is uploaded and classified, and review step one lists its lines.
        awaitFragment<CardUploadFragment>(activity)
        val stepOne = awaitFragment<ReviewStepOneFragment>(activity)
        val list = stepOne.requireView().findViewById<RecyclerView>(R.id.propertyList)
        val rows = awaitValue(ANIMATION_STEP) { (1 until 6).map { list.findViewHolderForAdapterPosition(it)?.itemView ?: return@awaitValue null } }
        assertEquals(
            listOf("Jane Doe", "Sales Director", "+1 617 555 0134", "Jane.Doe@Acme.example", "www.acme.example"),
            rows.map { it.findViewById<android.widget.TextView>(R.id.propertyValue).text.toString() }
        )
        rows.forEach { it.findViewById<View>(R.id.stepOneCell).performClick() }
        menuOf(stepOne).performIdentifierAction(R.id.next, 0)

        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val saved = java.io.ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved)
        menuOf(awaitFragment<FinalReviewFragment>(activity)).performIdentifierAction(R.id.save, 0)
        awaitValue(ANIMATION_STEP) { activity.isFinishing.takeIf { it } }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(listOf(0xFF, 0xD8), saved.toByteArray().take(2).map { it.toInt() and 0xFF })
        assertEquals(
            Card("Jane Doe", "Sales Director", "+1 617 555 0134", "jane.doe@acme.example", "www.acme.example"),
            shadowOf(activity).resultIntent.getParcelableExtra<Card>("CARD_RESULT")
        )
        val cardId = graph.server.bizCards.cards.keys.single()
        val feedback = awaitValue(ANIMATION_STEP) { graph.server.bizCards.feedback[cardId] }.asJsonArray
        assertEquals(listOf("NAME", "JOB_TITLE", "PHONE", "EMAIL", "URL"), feedback.map { it.asJsonObject.get("type").asString })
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

    /** The device's photo gallery (MediaStore), which Robolectric lacks: numbers the pictures added to it. */
    class Gallery : ContentProvider() {
        private var count = 0L
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, ++count)
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }

    private fun menuOf(fragment: Fragment) = fragment.requireView().findViewById<Toolbar>(R.id.toolbar).menu

    /** The looper clock's step while waiting: its clock drives the animations. */
    private val ANIMATION_STEP = Duration.ofMillis(50)

    private inline fun <reified F : Fragment> awaitFragment(activity: BizCardActivity): F =
        awaitValue(ANIMATION_STEP) { activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.takeIf { it.view != null } }
}
