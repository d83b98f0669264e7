// Backend stand-in (test code, not part of the app): what the sales endpoints keep beside the CRM
// store, one set per server: call transcripts, connected inboxes and sent emails, unsubscribed
// addresses, templates, snippets, documents and their shares, meeting links. The start and the
// tests fill it through these members.
package backend

import java.util.Collections
import java.util.WeakHashMap

class Utterance(val speaker: String, val contactId: Long?, val email: String?, val startTime: Float, val endTime: Float, val text: String)

class Inbox(val accountId: String, val email: String, val aliases: List<String>, val fromName: String?, val conversations: Boolean = false)

class SentEmail(val from: String, val to: List<String>, val cc: List<String>, val bcc: List<String>, val subject: String, val html: String, val trackerKey: String?, val contactIds: List<Long>)

/** A snippet, template, template folder or document of the sales content search. */
class SalesContent(
    val contentType: String,
    val id: Long,
    val name: String,
    val userId: Long,
    val folderId: Long? = null,
    /** Snippet text or template body; template subjects go in [subject]. */
    val body: String = "",
    val subject: String = "",
    val shortcut: String = ""
)

class MeetingLink(val id: Int, val name: String?, val link: String, val portalWide: Boolean)

class DocumentShare(val id: Long, val deckId: Long, val shortLink: String)

class SalesData {
    val transcripts = Collections.synchronizedMap(LinkedHashMap<Long, List<Utterance>>())
    val inboxes: MutableList<Inbox> = Collections.synchronizedList(mutableListOf())
    var signature: String? = null
    val sentEmails: MutableList<SentEmail> = Collections.synchronizedList(mutableListOf())
    val unsubscribed: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())
    val content: MutableList<SalesContent> = Collections.synchronizedList(mutableListOf())
    val meetingLinks: MutableList<MeetingLink> = Collections.synchronizedList(mutableListOf())
    val shares: MutableList<DocumentShare> = Collections.synchronizedList(mutableListOf())
}

private val salesData = WeakHashMap<BackendServer, SalesData>()

val BackendServer.sales: SalesData
    get() = synchronized(salesData) { salesData.getOrPut(this) { SalesData() } }

/** A recorded call (an engagement of type 0-48) with its recording and, when given, its transcript. */
fun BackendServer.addRecordedCall(title: String, ownerId: Int?, durationMs: Long, recordingUrl: String, transcript: List<Utterance> = emptyList()): CrmRecord {
    val call = store.create(
        CALL,
        listOfNotNull(
            "hs_call_title" to title,
            "hs_timestamp" to store.stamp().toString(),
            "hs_call_duration" to durationMs.toString(),
            "hs_call_recording_url" to recordingUrl,
            ownerId?.let { "hubspot_owner_id" to it.toString() }
        ).toMap()
    )
    if (transcript.isNotEmpty()) sales.transcripts[call.id] = transcript
    return call
}

internal const val CALL = "0-48"
