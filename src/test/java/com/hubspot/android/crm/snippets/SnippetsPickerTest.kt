package com.hubspot.android.crm.snippets

import android.os.Looper
import androidx.lifecycle.LiveData
import com.hubspot.android.auth.AuthTestGraph
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.crm.snippets.adapter.SnippetsListItem
import com.hubspot.android.crm.snippets.di.SnippetsIntegrationModule
import com.hubspot.android.crm.snippets.integration.model.SnippetAppUsageSource
import com.hubspot.android.crm.snippets.integration.model.SnippetRenderType
import com.hubspot.android.crm.snippets.network.SnippetsRepositoryImpl
import com.hubspot.android.crm.snippets.network.internal.SnippetsClient
import com.hubspot.android.crm.snippets.ui.SnippetsFragment
import com.hubspot.android.crm.snippets.ui.SnippetsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Job 41: the snippet picker lists the portal's snippets by folder and inserts the chosen one
 * rendered with the record's own values.
 */
@RunWith(RobolectricTestRunner::class)
class SnippetsPickerTest {
    private lateinit var graph: AuthTestGraph

    @Before
    fun signIn() {
        graph = AuthTestGraph()
        graph.server.registerUser("sam@example.com", "pass-1234")
        graph.sessionManager.login(SessionManager.Credential.EmailPassword("sam@example.com", "pass-1234"))
            .timeout(20, TimeUnit.SECONDS).blockingFirst()
    }

    @After
    fun tearDown() = graph.shutdown()

    @Test
    fun aSnippetInAFolderIsInsertedWithTheContactsValues() {
        val contact = graph.server.store.create("0-1", mapOf("firstname" to "Ann"))
        val folder = graph.server.recordDetail.addFolder("Openers")
        val snippet = graph.server.recordDetail.addSnippet("Greeting", "<p>Hi {{ contact.firstname }}</p>", folderId = folder.id)
        val repository = SnippetsRepositoryImpl(
            graph.retrofit.create(SnippetsClient::class.java),
            SnippetsIntegrationModule().provideSnippetsPermissionsFeature(graph.sessionRepository)
        )
        val viewModel = SnippetsViewModel(
            SnippetsFragment.SnippetsBundle(contact.id, SnippetRenderType.CONTACT, SnippetAppUsageSource.NOTE),
            SnippetsInteractor(repository),
            SnippetsMapper(),
            SnippetsMonitor(graph.monitor)
        )

        val folders = awaitValue(viewModel.snippetsList).filterIsInstance<SnippetsListItem.SnippetFolder>()
        assertEquals(listOf("Openers"), folders.map { it.title })
        assertEquals(listOf("Greeting"), folders.single().snippets.map { it.name })

        viewModel.onSnippetClicked(snippet.id)
        assertEquals("Hi Ann", awaitValue(viewModel.finishWithSnippet).body)
    }

    private fun <T> awaitValue(data: LiveData<T>): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (data.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return data.value ?: throw AssertionError("no value")
    }
}
