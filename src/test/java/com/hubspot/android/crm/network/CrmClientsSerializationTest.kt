/*
 * Runs two Retrofit clients against a local MockWebServer and checks both directions: how the
 * app's Gson set-up reads canned JSON into models, and which paths, query parameters and bodies
 * the clients send. Each test queues its responses first, in the order its calls will be made. It
 * then reads the recorded requests back with takeRequest in that same order.
 */
package com.hubspot.android.crm.network

import com.hubspot.android.crm.network.contact.ContactPropertyUpdate
import com.hubspot.android.crm.network.contact.ContactUpdate
import com.hubspot.android.crm.network.contact.ContactsClient
import com.hubspot.android.crm.network.filemanager.BulkSignedFileRequest
import com.hubspot.android.crm.network.filemanager.FileManagerClient
import com.hubspot.android.crm.network.filemanager.FileUploadOptions
import com.hubspot.android.crm.network.filemanager.FileUploadRequest.toFilePart
import com.hubspot.android.network.di.NetworkModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The clients go through the same Gson and Retrofit set-up the app builds in NetworkModule.
 */
class CrmClientsSerializationTest {
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own server and its
     * own response queue.
     */
    private val server = MockWebServer()
    /**
     * The base URL is the mock server's root and ends in a slash, as Retrofit needs for relative
     * endpoint paths.
     */
    private val retrofit = NetworkModule().let { module ->
        NetworkModule.buildRetrofit(
            server.url("/").toString(),
            module.provideGsonParser(module.provideGsonBuilder(emptyMap())),
            OkHttpClient()
        )
    }

    /**
     * Shuts the server down after each test, which frees its port.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun contactsAreReadByVidAndPropertyUpdatesWrittenWithSourceId() {
        // The response keys the contact by the string "7", and the test reads it back under the
        // Long key 7L.
        server.enqueue(MockResponse().setBody("""{"7": {"canonical-vid": 7, "properties": {"firstname": {"value": "Ann"}}}}"""))
        // An empty response with the default status lets the update call complete.
        server.enqueue(MockResponse())
        val client = retrofit.create(ContactsClient::class.java)

        val contact = client.get(listOf(7L)).blockingGet().getValue(7L)
        assertEquals(7L, contact.id)
        assertEquals("Ann", contact.firstName)
        // takeRequest returns the earliest recorded request, which is the batch read.
        assertEquals("/contacts/v1/contact/vids/batch?vid=7", server.takeRequest().path)

        // Only sourceId "me" is given here, yet the body below also carries source MOBILE_ANDROID.
        client.update(ContactUpdate(7, listOf(ContactPropertyUpdate("firstname", "Anne", sourceId = "me"))), 7).blockingAwait()
        val body = server.takeRequest().body.readUtf8()
        // An exact string compare, so any change to field names or field order fails the test.
        assertEquals("""{"vid":7,"properties":[{"property":"firstname","value":"Anne","source":"MOBILE_ANDROID","source-id":"me"}]}""", body)
    }

    @Test
    fun fileManagerReadsSignedUrlsByIdAndSendsUploadOptions() = runBlocking {
        // Answers getSignedFiles, the first call made below.
        server.enqueue(MockResponse().setBody("""{"41": {"expiresAt": 1, "url": "https://f/41", "name": "card", "extension": "png",
            "type": "IMG", "size": 10, "height": 2, "width": 3}}"""))
        // Answers the upload. The null description checks that the parser accepts a null inside
        // meta.
        server.enqueue(MockResponse().setBody("""{"objects": [{"id": 42, "name": "import", "extension": "csv", "size": 3,
            "width": 0, "height": 0, "created": 5, "createdBy": 6, "meta": {"description": null, "tags": []}}]}"""))
        val client = retrofit.create(FileManagerClient::class.java)

        assertEquals("https://f/41", client.getSignedFiles(BulkSignedFileRequest(listOf(41L))).getValue(41L).url)
        // The file ids go out in the JSON body under fileIds.
        assertEquals("""{"fileIds":[41]}""", server.takeRequest().body.readUtf8())

        val options = FileUploadOptions(FileUploadOptions.FileAccess.HIDDEN_IN_APP_PRIVATE_NOT_INDEXABLE)
        val uploaded = client.uploadFile("a,b".toRequestBody(null).toFilePart("import.csv"), "import.csv", options)
        assertEquals(42L, uploaded.responseObjects.single().id)
        val upload = server.takeRequest()
        // The options object travels as a query parameter equal to its toString(). The request
        // path is the message shown if this fails.
        assertTrue(upload.path!!, upload.requestUrl!!.queryParameter("options") == options.toString())
        // The multipart part carries the file name that toFilePart was given.
        assertTrue(upload.body.readUtf8().contains("filename=\"import.csv\""))
    }
}
