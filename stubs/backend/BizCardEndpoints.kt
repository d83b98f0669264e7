// Backend stand-in (test code, not part of the app): the business-card endpoints of
// com.hubspot.bizcard.network.BizCardClient. An upload must be a JPEG image. Reading the text off
// the picture (OCR) is a service that can't be had here, so the lines printed on the card in front
// of the camera are handed to the stand-in beforehand (BizCards.printedText); the stand-in then
// classifies each line by its form (email, web address, phone, job title, name), with a
// probability per type, and keeps the corrections the user sends back.
package backend

import com.google.gson.JsonElement
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

class BizCards {
    /** The lines printed on the card the next upload shows, top to bottom. */
    @Volatile var printedText: List<String> = emptyList()
    class Card(val id: String, val image: ByteArray, val properties: List<Map<String, Any?>>)
    val cards = ConcurrentHashMap<String, Card>()
    /** Corrected properties sent back per card id. */
    val feedback = ConcurrentHashMap<String, JsonElement>()
}

private val bizCardsByServer = Collections.synchronizedMap(WeakHashMap<BackendServer, BizCards>())

val BackendServer.bizCards: BizCards get() = synchronized(bizCardsByServer) { bizCardsByServer.getOrPut(this) { BizCards() } }

private val TYPES = listOf("NAME", "JOB_TITLE", "PHONE", "EMAIL", "URL")
private val TITLE_WORDS = setOf(
    "manager", "director", "engineer", "sales", "ceo", "cto", "cfo", "founder", "head", "lead", "officer",
    "president", "consultant", "specialist", "representative", "vp", "developer", "designer", "partner", "owner"
)

/** Probability per type of one printed line, judged by its form; null when it fits none (OTHER). */
internal fun classifyCardLine(line: String): Map<String, Double>? {
    val text = line.trim()
    val words = text.split(Regex("\\s+"))
    val best = when {
        Regex("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}").matches(text) -> "EMAIL"
        Regex("(https?://)?(www\\.)?[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}(/\\S*)?").matches(text) -> "URL"
        Regex("[+0-9 ().-]+").matches(text) && text.count(Char::isDigit) >= 7 -> "PHONE"
        words.any { it.lowercase().trim(',', '.') in TITLE_WORDS } -> "JOB_TITLE"
        words.size in 2..4 && words.all { Regex("\\p{Lu}[\\p{L}'.-]*").matches(it) } -> "NAME"
        else -> return null
    }
    // Names and titles are told apart by words only, so each keeps some weight for the other.
    val second = mapOf("NAME" to "JOB_TITLE", "JOB_TITLE" to "NAME")[best]
    return TYPES.associateWith { type ->
        when (type) {
            best -> if (second != null) 0.75 else 0.95
            second -> 0.2
            else -> if (second != null) 0.05 / 3 else 0.05 / 4
        }
    }
}

fun bizCardEndpoints(server: BackendServer) {
    val router = server.router

    router.post("/business-card/v1/classify/upload-image") { call ->
        val image = call.request.body.readByteArray()
        val isJpeg = image.size > 3 && image[0] == 0xFF.toByte() && image[1] == 0xD8.toByte() && image[2] == 0xFF.toByte()
        if (!isJpeg) return@post Reply.json(mapOf("id" to null, "error" to "IMAGE_ERROR"))
        val lines = server.bizCards.printedText
        val properties = lines.mapIndexed { index, line ->
            val probabilities = classifyCardLine(line)
            mapOf(
                "id" to "p${index + 1}",
                "type" to (probabilities?.maxByOrNull { it.value }?.key ?: "OTHER"),
                "text" to line.trim(),
                // The line's box on the card, as fractions of its width and height.
                "polygon" to listOf(mapOf("x" to 0.05, "y" to index.toDouble() / lines.size), mapOf("x" to 0.95, "y" to (index + 1.0) / lines.size)),
                "probabilities" to probabilities
            )
        }
        val card = BizCards.Card(UUID.randomUUID().toString(), image, properties)
        server.bizCards.cards[card.id] = card
        Reply.json(mapOf("id" to card.id, "error" to null))
    }

    router.get("/business-card/v1/classify/classification-result/{cardId}") { call ->
        val card = server.bizCards.cards[call.path("cardId")] ?: return@get Reply.notFound("card ${call.path("cardId")}")
        Reply.json(mapOf("cardId" to card.id, "status" to "CLASSIFICATION_PROCESSED", "properties" to card.properties))
    }

    router.post("/business-card/v1/classify/user-feedback") { call ->
        val cardId = call.bodyObject.string("cardId") ?: return@post Reply.error(400, "cardId missing")
        if (!server.bizCards.cards.containsKey(cardId)) return@post Reply.notFound("card $cardId")
        server.bizCards.feedback[cardId] = call.bodyObject.get("properties")
        Reply.empty()
    }
}
