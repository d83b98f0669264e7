// Backend stand-in (test code, not part of the app): the contact endpoints of
// com.hubspot.android.crm.network.contact.ContactsClient and ObjectEditorClient (create, update,
// fetch by id or email, search, saved views, the existing-email check), answered from the store.
package backend

private const val CONTACT = "0-1"

/** With [portalId] (the caller-ID search reads it) the contact also carries "portal-id". */
fun contactJson(record: CrmRecord, requested: List<String> = emptyList(), portalId: Int? = null) = listOfNotNull(
    "vid" to record.id,
    "canonical-vid" to record.id,
    portalId?.let { "portal-id" to it },
    "properties" to propertiesJson(record, requested)
).toMap()

fun contactEndpoints(server: BackendServer) {
    val store = server.store
    val router = server.router

    fun contactWithEmail(email: String): CrmRecord? =
        store.list(CONTACT).firstOrNull { it.properties["email"].equals(email, ignoreCase = true) }

    // ObjectEditorClient.createContact: a second contact with the same email is a conflict, which
    // the app reports as a duplicate.
    router.post("/companies/v2/create-contact") { call ->
        val properties = propertyWrites(call.bodyObject.getAsJsonArray("properties"))
        val email = properties["email"]
        if (!email.isNullOrEmpty() && contactWithEmail(email) != null) {
            Reply.error(409, "Contact already exists")
        } else {
            Reply.json(contactJson(store.create(CONTACT, properties)))
        }
    }

    router.post("/contacts/v1/contact/vid/{vid}/profile") { call ->
        store.update(CONTACT, call.path("vid").toLong(), propertyWrites(call.bodyObject.getAsJsonArray("properties")))
            ?.let { Reply.empty() }
            ?: Reply.notFound("contact ${call.path("vid")}")
    }

    router.get("/contacts/v1/contact/vids/batch") { call ->
        Reply.json(
            call.queries("vid").mapNotNull { it.toLongOrNull() }
                .mapNotNull { store.get(CONTACT, it) }
                .associate { it.id.toString() to contactJson(it) }
        )
    }

    router.get("/contacts/v1/contact/emails/batch") { call ->
        Reply.json(
            call.queries("email").mapNotNull(::contactWithEmail)
                .associate { it.id.toString() to contactJson(it) }
        )
    }

    router.post("/contacts/search/v1/search/contacts") { call ->
        val request = call.bodyObject
        val offset = request.get("offset")?.asInt ?: 0
        val count = request.get("count")?.asInt ?: 20
        val found = store.search(CONTACT, request.string("query"), request.getAsJsonArray("filterGroups"), sortsOf(request.getAsJsonArray("sorts")))
        val page = found.drop(offset).take(count)
        val requested = call.queries("property")
        Reply.json(
            mapOf(
                "has-more" to (offset + page.size < found.size),
                "offset" to offset + page.size,
                "total" to found.size,
                "contacts" to page.map { contactJson(it, requested, call.signedIn.user.portal.id) }
            )
        )
    }

    router.get("/sales/v2/settings/views/contacts") {
        Reply.json(mapOf("views" to store.views.filter { it.objectTypeId == CONTACT }.map(::viewJson)))
    }

    router.get("/mobile/v5/contacts/email/{email}/status") { call ->
        val existing = contactWithEmail(call.path("email"))
        Reply.json(
            if (existing == null) {
                mapOf("valid" to true, "canView" to true)
            } else {
                mapOf(
                    "valid" to false,
                    "canView" to true,
                    "reason" to "ALREADY_EXISTS",
                    "existingContact" to mapOf(
                        "vid" to existing.id,
                        "email" to existing.properties["email"],
                        "firstName" to existing.properties["firstname"].orEmpty(),
                        "lastName" to existing.properties["lastname"].orEmpty()
                    )
                )
            }
        )
    }
}
