// Backend stand-in (test code, not part of the app): the email endpoints of
// com.hubspot.android.email.network (ConnectInboxClient, EmailClient, TemplatesClient,
// MeetingLinkClient): connected inboxes, sending (kept in SalesData, logged as an email
// engagement on each recipient contact), the unsubscribe check, template rendering for a
// contact and meeting links.
package backend

import com.google.gson.JsonObject

private const val CONTACT = "0-1"
private const val EMAIL = "0-49"

/** What the app finds in a rendered body where a contact has no value for a template token. */
const val MISSING_PROPERTY_MARKER = "BNEBRKGYJVFESETSTQHM"

private val token = Regex("""\{\{\s*contact\.(\w+)\s*}}""")

fun salesEmailEndpoints(server: BackendServer) {
    val store = server.store
    val router = server.router
    val sales = server.sales

    router.get("/mobile/v5/sales-email/accounts") {
        val (conversations, salesInboxes) = sales.inboxes.toList().partition { it.conversations }
        Reply.json(
            mapOf(
                "signature" to sales.signature,
                "accounts" to salesInboxes.map {
                    mapOf("accountId" to it.accountId, "primaryAlias" to it.email, "aliases" to it.aliases, "resolvedFromName" to it.fromName)
                },
                "fallbackAccounts" to conversations.map {
                    mapOf("conversationsInboxName" to it.accountId, "email" to it.email, "resolvedFromName" to it.fromName, "sendEmailFrom" to it.email)
                }
            )
        )
    }

    fun addresses(request: JsonObject, name: String) = request.getAsJsonArray(name)?.map { it.asString }.orEmpty()

    fun send(call: Call, conversations: Boolean): okhttp3.mockwebserver.MockResponse {
        val request = call.bodyObject
        val to = addresses(request, "to")
        val cc = addresses(request, "cc")
        val bcc = addresses(request, "bcc")
        val sender = request.getAsJsonObject("sender")?.string("email")
        val from = request.getAsJsonObject("from")?.string("email").orEmpty()
        val trackerKey = request.string("trackerKey")
        val inbox = sales.inboxes.firstOrNull { it.conversations == conversations && (it.accountId == sender || it.email == from) }
        return when {
            to.isEmpty() -> Reply.error(400, "An email needs at least one recipient")
            inbox == null -> Reply.error(400, "No connected inbox for $from")
            trackerKey != null && sales.sentEmails.any { it.trackerKey == trackerKey } -> Reply.error(409, "Email already sent")
            (to + cc + bcc).any { it.lowercase() in sales.unsubscribed } -> Reply.error(412, "A recipient unsubscribed")
            else -> {
                val recipients = (to + cc + bcc).mapNotNull { address ->
                    store.list(CONTACT).firstOrNull { it.properties["email"].equals(address, ignoreCase = true) }
                }
                val subject = request.string("subject").orEmpty()
                val html = request.string("html").orEmpty()
                // Sending here only stores the message in SalesData and logs an email engagement
                // on the recipients that match a stored contact. Unlike the real service, nothing
                // is delivered to any address.
                sales.sentEmails += SentEmail(from, to, cc, bcc, subject, html, trackerKey, recipients.map { it.id })
                val engagement = store.create(
                    EMAIL,
                    mapOf("hs_email_subject" to subject, "hs_email_html" to html, "hs_email_direction" to "EMAIL", "hs_timestamp" to store.stamp().toString())
                )
                recipients.forEach { store.associate(EMAIL, engagement.id, CONTACT, it.id, 198) }
                Reply.empty(200)
            }
        }
    }

    router.put("/engagements-emails/v1/email/send") { send(it, conversations = false) }
    router.post("/conversations-email/v1/send/crm") { send(it, conversations = true) }

    router.get("/mobile/v5/sales-email/subscriptionCheck") { call ->
        Reply.json(mapOf("unsubscribes" to call.queries("emails").filter { it.lowercase() in sales.unsubscribed }))
    }

    // Fills each {{ contact.<property> }} with the contact's value; a token the contact has no value
    // for is marked and listed as missing.
    router.get("/sales-templates/v1/templates/{templateId}/render/{email}") { call ->
        val id = call.path("templateId").toLong()
        val template = sales.content.firstOrNull { it.contentType == "TEMPLATE" && it.id == id }
            ?: return@get Reply.notFound("template $id")
        val email = call.path("email")
        val contact = store.list(CONTACT).firstOrNull { it.properties["email"].equals(email, ignoreCase = true) }
        val missing = linkedSetOf<String>()
        fun render(text: String) = token.replace(text) { match ->
            contact?.properties?.get(match.groupValues[1])?.takeIf { it.isNotEmpty() }
                ?: MISSING_PROPERTY_MARKER.also { missing += match.groupValues[1] }
        }
        val subject = render(template.subject)
        val html = render(template.body)
        Reply.json(mapOf("html" to html, "missingProperties" to missing.toList(), "subject" to subject, "toEmail" to email))
    }

    fun linksJson(portalWide: Boolean) = sales.meetingLinks.filter { it.portalWide == portalWide }
        .map { mapOf("id" to it.id, "name" to it.name, "link" to it.link) }

    router.get("/meetings/v1/link") { Reply.json(linksJson(portalWide = false)) }
    router.get("/meetings/v1/link/portal") { Reply.json(linksJson(portalWide = true)) }
}
