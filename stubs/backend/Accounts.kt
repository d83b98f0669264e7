// Backend stand-in (test code, not part of the app): plain sign-in stand-in. The start or a test
// registers users and the portals they belong to (a user may hold several, a portal may have
// several users); signing in with that email and password opens a session whose cookies
// (hubspotapi, hubspotapi-csrf, hubspotapi-prefs) the app then sends back.
package backend

import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class Portal(
    val id: Int,
    val name: String,
    val hublet: String = "na1",
    val enabledGates: MutableList<String> = mutableListOf(),
    val timeZone: String = "UTC",
    val currencyCode: String = "USD"
)

class User(
    val id: Long,
    val email: String,
    val password: String,
    val firstName: String,
    val lastName: String,
    /** Wire names of the user's scopes, e.g. "contacts-read". */
    val scopes: List<String>,
    /** The user's portals, the one registered with first. */
    val portals: MutableList<Portal>,
    val ownerId: Int,
    val locale: String = "en_US"
) {
    val displayName: String get() = "$firstName $lastName".trim()
    val portal: Portal get() = portals.first()
}

class Session(val token: String, val csrf: String, val user: User)

class Accounts(private val store: Store) {
    private val users = ConcurrentHashMap<String, User>()
    /** Open sessions by token, in the order they were opened. */
    private val sessions: MutableMap<String, Session> = Collections.synchronizedMap(LinkedHashMap())
    /** Sign-ups waiting for their email to be verified, by email in lower case. */
    val pendingSignUps = ConcurrentHashMap<String, PendingSignUp>()

    /** Every scope the app's User.Scope knows, for a user that may do everything. */
    val allScopes = listOf(
        "contacts-edit-owner-owned", "contacts-read", "conversations-access", "conversations-interact",
        "crm-activity-types", "crm-edit-all", "crm-edit-all-deals", "crm-edit-all-tickets", "crm-import",
        "crm-views-all", "crm-views-all-deals", "crm-views-all-tickets", "custom-association-labels",
        "deals-write", "file-manager-write", "forecasting-access", "forecasting-edit", "multi-currency-read",
        "quote-access", "quote-create", "sales-deals-access", "sales-stream-access", "sales-documents-access",
        "sales-tasks-access", "sales-meetings-access", "snippets-access", "snippets-read-access",
        "snippets-write-access", "tickets-write", "zorse-webticket"
    )

    val portals: Collection<Portal> get() = users.values.flatMap { it.portals }.distinctBy { it.id }

    fun register(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        portalId: Int,
        portalName: String,
        scopes: List<String> = allScopes
    ): User {
        val portal = portals.firstOrNull { it.id == portalId } ?: newPortal(portalId, portalName)
        val userId = (users.size + 1).toLong()
        val owner = store.addOwner(email, firstName, lastName, userId)
        val user = User(userId, email, password, firstName, lastName, scopes, mutableListOf(portal), owner.id)
        users[email.lowercase()] = user
        return user
    }

    /** Gives the user one more portal, the existing one of that id or a new one. */
    fun addPortal(user: User, portalId: Int, portalName: String): Portal {
        val portal = portals.firstOrNull { it.id == portalId } ?: newPortal(portalId, portalName)
        if (user.portals.none { it.id == portalId }) user.portals += portal
        return portal
    }

    /** A new portal holds a deal and a ticket pipeline, as HubSpot makes them (the portals share the store). */
    private fun newPortal(portalId: Int, portalName: String): Portal = Portal(portalId, portalName).also { store.addDefaultPipelines() }

    fun findUser(email: String): User? = users[email.lowercase()]

    fun userOfPortal(portalId: Int): User? = users.values.firstOrNull { user -> user.portals.any { it.id == portalId } }

    /** The user of the newest open session who holds the portal, or null. */
    fun signedInUserOfPortal(portalId: Int): User? = synchronized(sessions) {
        sessions.values.lastOrNull { session -> session.user.portals.any { it.id == portalId } }?.user
    }

    fun signIn(user: User): Session {
        val session = Session(UUID.randomUUID().toString(), UUID.randomUUID().toString(), user)
        sessions[session.token] = session
        return session
    }

    fun signOut(session: Session) {
        sessions.remove(session.token)
    }

    /** The session named by the request's hubspotapi cookie, or null. */
    fun sessionOf(cookieHeader: String?): Session? {
        val token = cookieValue(cookieHeader, "hubspotapi") ?: return null
        return sessions[token]
    }
}

/** The value of the cookie [name] in a request's Cookie header, or null when it has none. */
fun cookieValue(cookieHeader: String?, name: String): String? = cookieHeader.orEmpty().split(";")
    .map { it.trim() }
    .firstOrNull { it.startsWith("$name=") }
    ?.substringAfter("=")
