package com.hubspot.android.files.preview

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.SpecificViewModelFactory_Factory
import com.hubspot.android.files.R
import com.hubspot.android.files.models.File
import com.hubspot.android.files.models.FileDownloaderService
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTaskReport
import com.hubspot.testing.InjectingTestApp
import com.hubspot.testing.dispatchingInjector
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * File preview as the app opens it (FullScreenPreview's intent into SimpleFragmentActivity): a
 * file that is not an image shows its name and size, and its preview button opens the file in an
 * installed viewer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingTestApp::class)
class FullScreenPreviewTest {

    @Test
    fun documentOpensInAnInstalledViewer() {
        val app = RuntimeEnvironment.getApplication() as InjectingTestApp
        val reported = mutableListOf<SystemTaskReport>()
        val monitoringLogger = object : MonitoringLogger {
            override fun logError(throwable: Throwable, systemTaskReport: SystemTaskReport) = throw AssertionError(throwable)
            override fun logSystemTask(systemTaskReport: SystemTaskReport) { reported += systemTaskReport }
        }
        app.injectors[FullScreenPreviewFragment::class.java] = { fragment ->
            FullScreenPreviewFragment_MembersInjector.create(
                Provider { dispatchingInjector(emptyMap()) },
                Provider { SpecificViewModelFactory_Factory.newInstance(Provider { FullScreenPreviewViewModel(FullScreenPreviewMonitor(monitoringLogger)) }) },
                Provider { FileDownloaderService(app, CoroutineSchedulers(Dispatchers.IO, Dispatchers.Default)) }
            ).injectMembers(fragment as FullScreenPreviewFragment)
        }
        val fileUri = Uri.parse("https://files.example.com/report.pdf")
        val pdfViewer = Intent(Intent.ACTION_VIEW).setDataAndType(fileUri, "application/pdf")
        shadowOf(app.packageManager).addResolveInfoForIntent(pdfViewer, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.pdf"; name = "Viewer" }
        })
        val file = File.HubSpotFile(
            File.FileAttributes(name = "report", extension = "pdf", size = 2048, width = 0, height = 0),
            id = 7,
            url = fileUri.toString(),
            metadata = File.HubSpotFile.HubSpotMetadata(createdAt = 1_700_000_000_000),
        )

        val intent = FullScreenPreviewImpl(app).getFullScreenPreviewIntent(file, "Jane Doe")
        val activity = Robolectric.buildActivity(SimpleFragmentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("report.pdf", activity.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        val preview = activity.findViewById<Button>(R.id.statusPanelButton)
        assertEquals(app.getString(R.string.common_files_previewFile), preview.text.toString())
        preview.performClick()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(fileUri, opened.data)
        assertEquals("application/pdf", opened.type)
        assertTrue(reported.isNotEmpty())
    }
}
