/*
 * Tests the generated line-items query without a network. parse decodes a canned page from UTF-8
 * bytes, and composeRequestBody serializes the constructor's variables into the request JSON.
 */
package com.hubspot.crm.graphql

import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FetchDealLineItemsPageQueryTest {
    /**
     * Id 5, cursor "cursor-1" and the two property names reappear verbatim in the expected
     * variables JSON below.
     */
    private val query = FetchDealLineItemsPageQuery(5L, "cursor-1", listOf("name", "price"))

    @Test
    fun pageOfLineItemsIsParsed() {
        val data = query.parse(PAGE.encodeUtf8()).data!!
        // asDeal is non-null only because the response's __typename is "Deal".
        val toLineItems = data.crmObject!!.asDeal!!.defaultAssociations.toLineItems!!
        assertEquals("cursor-2", toLineItems.pageInfo.endCursor)
        assertTrue(toLineItems.pageInfo.hasNextPage)
        val node = toLineItems.edges.single().node
        // The JSON number 21 goes through TypeExtensions.toLong to become 21L.
        assertEquals(21L, TypeExtensions.toLong(node.id))
        // The properties keep their array order, and the null price stays null.
        assertEquals(listOf("name" to "Widget", "price" to null), node.properties!!.map {
            it.fragments.namedPropertyValue.name to it.fragments.namedPropertyValue.value
        })
    }

    @Test
    fun requestCarriesTheCursorAndPropertyNames() {
        val body = query.composeRequestBody().utf8()
        assertTrue(body, body.contains("\"variables\":{\"id\":5,\"after\":\"cursor-1\",\"properties\":[\"name\",\"price\"]}"))
        // The page size 99 is fixed in the query text; only the cursor is passed as a variable.
        assertTrue(body, body.contains("toLineItems(first: 99, after: \$after)"))
    }

    private companion object {
        val PAGE = """
            {"data": {"crmObject": {"__typename": "Deal", "id": 5, "defaultAssociations": {
              "__typename": "DefaultAssociations", "toLineItems": {"__typename": "LineItemConnection",
                "pageInfo": {"__typename": "PageInfo", "endCursor": "cursor-2", "hasNextPage": true},
                "edges": [{"__typename": "LineItemEdge", "node": {"__typename": "LineItem", "id": 21, "properties": [
                  {"__typename": "PropertyValue", "id": "a", "name": "name", "value": "Widget"},
                  {"__typename": "PropertyValue", "id": "b", "name": "price", "value": null}]}}]}}}}}
        """.trimIndent()
    }
}
