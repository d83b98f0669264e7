package com.hubspot.android.common.ocr.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.Image
import android.net.Uri
import android.os.Looper
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory_Factory
import com.hubspot.android.common.ocr.OCRInteractor
import com.hubspot.android.common.ocr.OCRMonitor
import com.hubspot.android.common.ocr.R
import com.hubspot.android.common.ocr.analysis.TextAnalysis
import com.hubspot.android.common.ocr.analysis.TextAnalysisResult
import com.hubspot.android.common.ocr.di.OCRViewModelModule_ProvidesOCRParcelFactory
import com.hubspot.android.common.ocr.integration.OCRIntegrationImpl
import com.hubspot.android.common.ocr.integration.models.OCRInsertResult
import com.hubspot.android.common.ocr.ui.attachment.AttachmentFragment
import com.hubspot.android.common.ocr.ui.attachment.AttachmentFragment_MembersInjector
import com.hubspot.android.common.ocr.ui.attachment.AttachmentViewModel
import com.hubspot.android.common.ocr.ui.confirm.ConfirmFragment
import com.hubspot.android.common.ocr.ui.confirm.ConfirmFragment_MembersInjector
import com.hubspot.android.common.ocr.ui.confirm.ConfirmViewModel
import com.hubspot.android.files.provider.ContextFileProvider
import com.hubspot.android.files.resolver.ContextFileResolver
import com.hubspot.android.files.resolver.GlideFileDimensionsResolver
import com.hubspot.testing.InjectingTestApp
import dagger.android.DispatchingAndroidInjector
import com.hubspot.testing.dispatchingInjector
import com.hubspot.util.coroutines.CoroutineSchedulers
import com.hubspot.util.getParams
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The OCR attachment flow as the app starts it: OCRIntegration's intent opens OCRActivity, which
 * opens the image picker; the picked image is confirmed and read, and the activity returns the
 * image with its text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingTestApp::class)
class OCRActivityTest {

    private val app get() = RuntimeEnvironment.getApplication() as InjectingTestApp

    /** The device's text recognizer, which does not run on the JVM. */
    private val recognizer = object : TextAnalysis {
        override suspend fun processImage(image: Image, rotation: Int) = TextAnalysisResult.Success("")
        override suspend fun processImage(image: Bitmap) = TextAnalysisResult.Success("Jane Doe\nACME Corp")
    }

    @Before
    fun wireOcrActivity() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val monitor = OCRMonitor()
        val schedulers = CoroutineSchedulers(Dispatchers.IO, Dispatchers.Default)
        val fileResolver = ContextFileResolver(app, GlideFileDimensionsResolver(app), schedulers)
        // As the OCRActivity subcomponent (OCRActivityModule) wires it: the activity is the navigator.
        app.injectors[OCRActivity::class.java] = { instance ->
            val activity = instance as OCRActivity
            lateinit var fragmentInjectors: DispatchingAndroidInjector<Any>
            fragmentInjectors = dispatchingInjector(mapOf(
                AttachmentFragment::class.java to { fragment ->
                    AttachmentFragment_MembersInjector.create(
                        Provider { fragmentInjectors },
                        Provider { SpecificViewModelFactory_Factory.newInstance(Provider { AttachmentViewModel(fileResolver, monitor, activity) }) },
                        Provider { monitor },
                        Provider { fileResolver }
                    ).injectMembers(fragment as AttachmentFragment)
                },
                ConfirmFragment::class.java to { fragment ->
                    ConfirmFragment_MembersInjector.create(
                        Provider { fragmentInjectors },
                        Provider { SpecificViewModelFactory_Factory.newInstance(Provider { ConfirmViewModel(OCRInteractor(schedulers, monitor, recognizer), activity) }) },
                        Provider { monitor },
                        Provider { ContextFileProvider(app) }
                    ).injectMembers(fragment as ConfirmFragment)
                }
            ))
            OCRActivity_MembersInjector.create(
                Provider { fragmentInjectors },
                Provider { SpecificViewModelFactory_Factory.newInstance(Provider { OCRViewModel(OCRViewModelModule_ProvidesOCRParcelFactory.providesOCRParcel(activity)) }) },
                Provider { monitor }
            ).injectMembers(activity)
        }
    }

    @Test
    fun pickedImageComesBackWithItsText() {
        val image = File(app.cacheDir, "card.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val imageUri = Uri.fromFile(image)
        val activity = Robolectric.buildActivity(OCRActivity::class.java, OCRIntegrationImpl(app).getAttachmentIntent()).setup().get()

        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("image/*", picker.intent.type)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(imageUri))

        val confirm = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<ConfirmFragment>().firstOrNull()?.view }
        confirm.findViewById<android.view.View>(R.id.doneButton).performClick()
        awaitValue { activity.isFinishing.takeIf { it } }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent.getParams<OCRInsertResult>()
        assertEquals(imageUri, result.imageSrc)
        assertEquals("Jane Doe\nACME Corp", result.imageText)
    }

    @Test
    fun cancelledPickEndsTheFlowWithoutResult() {
        val activity = Robolectric.buildActivity(OCRActivity::class.java, OCRIntegrationImpl(app).getAttachmentIntent()).setup().get()

        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    /** Runs the main looper (and lets background work finish) until block gives a value. */
    private fun <T : Any> awaitValue(block: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            block()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("condition not reached")
    }
}
