// Backend stand-in (test code, not part of the app): the support and feedback endpoints: support
// tickets with their attachments (com.hubspot.android.zorse) and product suggestions
// (com.hubspot.android.suggestimprovement). What is sent is kept so it can be listed.
package backend

import com.google.gson.JsonObject
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

class Support {
    val attachments: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())
    val tickets: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())
    val suggestions: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())
    val nextAttachmentId = AtomicInteger(1)
}

fun supportEndpoints(server: BackendServer) {
    val support = server.support
    val router = server.router

    // ZorseClient.attach: stores the file and answers it back with its id, size and address.
    router.post("/zorse/v2/mobile/attachment/save") { call ->
        val attachment = call.bodyObject.deepCopy()
        val id = support.nextAttachmentId.getAndIncrement()
        val content = attachment.string("base64Content").orEmpty() // line-wrapped, as Android's Base64.DEFAULT writes it
        attachment.addProperty("id", id)
        attachment.addProperty("contentSize", java.util.Base64.getMimeDecoder().decode(content).size)
        attachment.addProperty("createdAt", System.currentTimeMillis())
        attachment.addProperty("fileUrl", "${server.url}zorse/v2/attachments/$id")
        support.attachments += attachment
        Reply.json(attachment)
    }

    // ZorseClient.create: a ticket needs a body, and its attachments must have been saved first.
    router.post("/zorse/v2/create/ticket") { call ->
        val ticket = call.bodyObject
        val savedIds = support.attachments.map { it.get("id").asInt }.toSet()
        val attachmentIds = ticket.getAsJsonArray("attachments")?.mapNotNull { it.asJsonObject.get("id")?.asInt }.orEmpty()
        when {
            ticket.string("body").isNullOrBlank() -> Reply.error(400, "A ticket needs a body")
            attachmentIds.any { it !in savedIds } -> Reply.error(400, "Unknown attachment")
            else -> {
                support.tickets += ticket
                Reply.empty()
            }
        }
    }

    // SuggestImprovementClient.sendSuggestion: a rating from 1 to 3 and a suggestion.
    router.post("/mobile/v1/suggestions") { call ->
        val suggestion = call.bodyObject
        val rating = suggestion.get("rating")?.asInt ?: 0
        if (rating !in 1..3) {
            Reply.error(400, "Rating must be 1, 2 or 3")
        } else {
            support.suggestions += suggestion
            Reply.empty(200)
        }
    }
}
