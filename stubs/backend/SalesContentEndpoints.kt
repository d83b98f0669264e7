// Backend stand-in (test code, not part of the app): the sales content search of
// com.hubspot.android.sales.content.client.search.SearchClient (snippets, templates, template
// folders and documents kept in SalesData) and the document share of
// com.hubspot.android.sales.keyboard.documents.model.DocumentsClient.
package backend

/**
 * Registers two routes over the server's sales content. Search keeps items that pass the hydrated
 * types, the content_type, user_id and folder_id filters and a case-insensitive name match. It
 * sorts them by lowercased name, reversed when the first sort is DESC, and pages by offset and
 * limit (default 0 and 50). Share records a new share for the DOCUMENT with that id and answers
 * 404 if there is none.
 */
fun salesContentEndpoints(server: BackendServer) {
    val router = server.router
    val sales = server.sales

    // Filters: content_type, user_id and folder_id (an empty folder_id list means the top level).
    router.post("/salescontentsearch/v2/search") { call ->
        val request = call.bodyObject
        val filters = request.getAsJsonArray("filters")?.associate { element ->
            val filter = element.asJsonObject
            filter.string("field").orEmpty() to filter.getAsJsonArray("values")?.map { it.asString }.orEmpty()
        }.orEmpty()
        val hydrated = request.getAsJsonArray("contentTypesToHydrate")?.map { it.asString }.orEmpty()
        val query = request.string("query").orEmpty().trim()
        val offset = request.get("offset")?.asInt ?: 0
        val limit = request.get("limit")?.asInt ?: 50
        val descending = request.getAsJsonArray("sorts")?.firstOrNull()?.asJsonObject?.string("order").equals("DESC", ignoreCase = true)
        val found = sales.content.toList().filter { item ->
            (hydrated.isEmpty() || item.contentType in hydrated) &&
                filters["content_type"].let { it == null || item.contentType in it } &&
                filters["user_id"].let { it == null || item.userId.toString() in it } &&
                filters["folder_id"].let { it == null || (if (it.isEmpty()) item.folderId == null else item.folderId?.toString() in it) } &&
                (query.isEmpty() || item.name.contains(query, ignoreCase = true))
        }.sortedBy { it.name.lowercase() }.let { if (descending) it.reversed() else it }
        val page = found.drop(offset).take(limit)
        Reply.json(
            mapOf(
                "results" to page.map { item ->
                    mapOf(
                        "contentType" to item.contentType,
                        "contentId" to item.id,
                        "name" to item.name,
                        "userId" to item.userId,
                        "shortcut" to item.shortcut,
                        "folderId" to item.folderId,
                        "metadata" to when (item.contentType) {
                            "SNIPPET" -> mapOf("body" to item.body, "htmlBody" to item.body, "snippetId" to item.id)
                            "DOCUMENT" -> mapOf("thumbnailUrl" to "")
                            else -> null
                        }
                    )
                },
                "hasMore" to (offset + page.size < found.size),
                "offset" to offset + page.size,
                "total" to found.size
            )
        )
    }

    // Each share of a document gets its own link to hand out.
    router.post("/presentations/v1/deck/{deckId}/share") { call ->
        val deckId = call.path("deckId").toLong()
        val deck = sales.content.firstOrNull { it.contentType == "DOCUMENT" && it.id == deckId }
            ?: return@post Reply.notFound("document $deckId")
        val share = DocumentShare(server.store.nextId(), deck.id, "${server.url}d/${deck.id}-${sales.shares.size + 1}")
        sales.shares += share
        val user = call.signedIn.user
        Reply.json(
            mapOf(
                "id" to share.id,
                "portalId" to user.portal.id,
                "userId" to user.id,
                "name" to deck.name,
                "shortLink" to share.shortLink,
                "url" to share.shortLink,
                "accessId" to share.id.toString(),
                "status" to "ACTIVE"
            )
        )
    }
}
