/*
 * Checks that the CRM record client turns a GraphQL response into a flat record and sends the
 * right operation, with no real network involved. Each test points Apollo at the mock server's
 * /graphql path with a plain OkHttpClient and wraps the client around it. It then enqueues canned
 * responses, which the server hands out one per request in the order they were queued. A
 * getCrmRecordData call is parsed from whichever response comes next.
 */
package com.hubspot.common.graphql

import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CrmRecordGraphQlClientTest {
    /**
     * JUnit makes a new test-class instance for each test, so every test gets its own server and
     * its own queue of responses.
     */
    private val server = MockWebServer()

    /**
     * Shuts the server down after each test, so no listening socket is carried into the next one.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun recordDataIsParsedIntoTheFlatRecord() = runBlocking {
        // The response has to be queued before the call, because the call blocks until the server
        // answers it.
        server.enqueue(MockResponse().setBody(COMPANY_RESPONSE))
        val apollo = ApolloClient.builder().serverUrl(server.url("/graphql")).okHttpClient(OkHttpClient()).build()
        val client = CrmRecordGraphQlClient(apollo, GraphQLMonitor(), FLPAccessLevelEntityMapper())

        val record = client.getCrmRecordData("0-2", 12L)

        // The JSON null for "domain" comes back as an empty string, not as a missing key.
        assertEquals(mapOf("name" to "Acme", "domain" to ""), record.allProperties)
        // The two edges with toObjectTypeId "0-1" are grouped under that id as 7 and 8, in order.
        // The CrmRecordCard entry adds nothing to the map.
        assertEquals(mapOf("0-1" to listOf(7L, 8L)), record.associations)
        assertEquals("name", record.primaryDisplayLabelPropertyName)
        assertEquals(listOf("domain"), record.secondaryDisplayPropertyNames)
        // These values come from userPermissions, where view and edit are true and delete is
        // false.
        assertTrue(record.canView && record.canEdit)
        assertFalse(record.canDelete)
        // The phone's access level "read_only" makes it not editable.
        assertFalse(record.phoneCanEdit)
        // The currency is read from homeCurrency, which sits beside crmObject under data rather
        // than inside it.
        assertEquals("EUR", record.homeCurrencyCode)
        // The variables go out with the document's operation name.
        val request = server.takeRequest().body.readUtf8()
        // Passing the request body as the message prints it whenever the check fails.
        assertTrue(request, request.contains("\"operationName\":\"fetchCrmRecordData\""))
        assertTrue(request, request.contains("\"objectTypeId\":\"0-2\""))
    }

    /** A phone whose permission is "hidden" is editable, as one whose permission is "not_specified" is. */
    @Test
    fun aHiddenPhonePermissionIsTreatedLikeAnUnspecifiedOne() = runBlocking {
        // Nothing is queued here. Each response is queued inside the loop, just before the call
        // that consumes it.
        val apollo = ApolloClient.builder().serverUrl(server.url("/graphql")).okHttpClient(OkHttpClient()).build()
        val client = CrmRecordGraphQlClient(apollo, GraphQLMonitor(), FLPAccessLevelEntityMapper())

        // "read_only" appears only once in the canned body, as the phone's accessLevel. Each pass
        // therefore changes only that field, to "not_specified" and then to "hidden".
        val phoneCanEdit = listOf("not_specified", "hidden").map { accessLevel ->
            server.enqueue(MockResponse().setBody(COMPANY_RESPONSE.replace("\"read_only\"", "\"$accessLevel\"")))
            client.getCrmRecordData("0-2", 12L).phoneCanEdit
        }

        // Both levels must give an editable phone: [true, true].
        assertEquals(listOf(true, true), phoneCanEdit)
    }

    private companion object {
        /**
         * Each object carries __typename so the parser can pick the matching type. For example, it
         * picks Company for crmObject, and it tells AssociatedObjectsCard from CrmRecordCard in
         * recordCards.
         */
        val COMPANY_RESPONSE = """
            {"data": {"crmObject": {"__typename": "Company",
              "userPermissions": {"__typename": "ObjectPermissions", "currentUserCanView": true,
                "currentUserCanEdit": true, "currentUserCanDelete": false},
              "allProperties": [{"__typename": "PropertyValue", "name": "name", "value": "Acme"},
                {"__typename": "PropertyValue", "name": "domain", "value": null}],
              "id": 12, "avatar": null,
              "defaultProperties": {"__typename": "DefaultCompanyProperties", "phone": {"__typename": "PropertyValue",
                "permission": {"__typename": "FieldLevelPermission", "accessLevel": "read_only"}}},
              "recordCards": [{"__typename": "AssociatedObjectsCard", "associatedObjects": {
                "__typename": "AssociatedObjectsConnection", "edges": [
                  {"__typename": "AssociatedObjectEdge", "node": {"__typename": "Contact", "id": 7},
                   "associationDefinitions": [{"__typename": "AssociationDefinition", "toObjectTypeId": "0-1"}]},
                  {"__typename": "AssociatedObjectEdge", "node": {"__typename": "Contact", "id": 8},
                   "associationDefinitions": [{"__typename": "AssociationDefinition", "toObjectTypeId": "0-1"}]}]}},
                {"__typename": "CrmRecordCard"}],
              "objectTypeDefinition": {"__typename": "ObjectTypeDefinition", "primaryDisplayLabelPropertyName": "name",
                "secondaryDisplayLabelPropertyNames": ["domain"]}},
             "homeCurrency": {"__typename": "HomeCurrency", "currencyCode": "EUR"}}}
        """.trimIndent()
    }
}
