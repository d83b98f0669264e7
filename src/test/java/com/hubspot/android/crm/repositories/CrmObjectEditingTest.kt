package com.hubspot.android.crm.repositories

import com.hubspot.android.auth.AuthTestGraph
import com.hubspot.android.auth.SessionManager.Credential
import com.hubspot.android.crm.integration.CrmObjectEditor.ContactCreationResult
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.contact.ContactCreationMethod
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The CRM object editor the record screens call: an edit goes to the backend and into the cached record. */
@RunWith(RobolectricTestRunner::class)
class CrmObjectEditingTest {
    private lateinit var auth: AuthTestGraph
    private lateinit var crm: CrmTestGraph

    @Before
    fun setUp() {
        auth = AuthTestGraph()
        auth.server.registerUser("ana@example.com", "s3cret-pass", portalId = 53)
        auth.sessionManager.login(Credential.EmailPassword("ana@example.com", "s3cret-pass")).blockingLast()
        crm = DaggerCrmTestGraph.factory().create(auth)
    }

    @After
    fun tearDown() = auth.shutdown()

    @Test
    fun editedPropertiesReachTheBackendAndTheCachedContact() = runBlocking {
        val ada = auth.server.store.create(CrmItemType.CONTACT.crmObjectTypeId, mapOf("firstname" to "Ada"))
        crm.crmCacheManager(CrmItemType.CONTACT)

        crm.crmObjectEditor.updateProperties(CrmItemType.CONTACT.crmObjectTypeId, ada.id, mapOf("firstname" to "Ada L."))

        assertEquals("Ada L.", auth.server.store.get(CrmItemType.CONTACT.crmObjectTypeId, ada.id)!!.properties["firstname"])
        assertEquals("Ada L.", crm.contactsRepository.getCached(ada.id)?.firstName)
    }

    /** Backend stand-in (#11): a contact created through the app's client is listed back by the app. */
    @Test
    fun createdContactIsListedBack() = runBlocking {
        val created = crm.crmObjectEditor.createContact(
            mapOf("firstname" to "Grace", "email" to "grace@example.com"), ContactCreationMethod.MANUAL
        )

        assertTrue(created is ContactCreationResult.Successful)
        val listed = crm.contactsRepository.searchByEmail("grace@example.com").blockingGet()
        assertEquals(listOf("Grace"), listed.map { it.firstName })
    }
}
