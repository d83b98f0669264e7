// Backend stand-in (test code, not part of the app): the internal login of
// com.hubspot.android.auth.api.InternalLoginClient that the development screen's impersonation
// calls. A stand-in user signs in with their own email and password, gives a reason, gets a signed
// redirect for another user's portal, and the signature opens that user's session.
package backend

import java.net.URLEncoder
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

fun internalLoginEndpoints(server: BackendServer) {
    val accounts = server.accounts
    val router = server.router
    /** Internal sign-ins by their internal-auth cookie. */
    val internalUsers = ConcurrentHashMap<String, User>()
    /** The reasons given, as (internal user's email, reason). */
    val asks: MutableList<Pair<String, String>> = Collections.synchronizedList(mutableListOf())
    /** Signatures the impersonate call issued: the user and the portal each opens. */
    val signatures = ConcurrentHashMap<String, Pair<User, Portal>>()

    fun internalUser(call: Call): User? = cookieValue(call.request.getHeader("Cookie"), "internal-auth")?.let { internalUsers[it] }

    // Refusals here are 400 and 403: the app's LogoutInterceptor signs the user out on any 401.
    router.post("/internal-login/v1/login") { call ->
        val user = accounts.findUser(call.bodyObject.string("username").orEmpty())
        if (user == null || user.password != call.bodyObject.string("password")) return@post Reply.error(400, "Wrong username or password")
        val token = UUID.randomUUID().toString()
        internalUsers[token] = user
        Reply.empty()
            .addHeader("Set-Cookie", "internal-auth=$token; Path=/; HttpOnly")
            .addHeader("Set-Cookie", "internal-csrf=${UUID.randomUUID()}; Path=/")
    }

    // The shape of ImpersonationReasonResponse: access is granted at once, for an hour.
    router.post("/internal-login/v1/impersonation-asks") { call ->
        val user = internalUser(call) ?: return@post Reply.error(403, "Internal login required")
        val reason = call.bodyObject.string("reason").orEmpty()
        asks += user.email to reason
        val now = System.currentTimeMillis()
        Reply.json(
            mapOf(
                "hubspotter" to user.email, "reason" to reason, "requestedAt" to now, "grantedAt" to now,
                "revokedAt" to now + 3_600_000, "id" to asks.size
            )
        )
    }

    // The redirect's query carries what the app sends back to the trust-token call.
    router.post("/internal-login/v1/impersonate") { call ->
        if (internalUser(call) == null) return@post Reply.error(403, "Internal login required")
        val user = accounts.findUser(call.bodyObject.string("email").orEmpty())
        val portal = user?.portals?.firstOrNull { it.id.toString() == call.bodyObject.string("loginPortalId") }
        if (user == null || portal == null) return@post Reply.error(403, "No such user on that portal")
        val signature = UUID.randomUUID().toString()
        signatures[signature] = user to portal
        val origin = URLEncoder.encode("https://app.hubspot.com", "UTF-8")
        Reply.json(
            mapOf(
                "redirectUrl" to "https://app.hubspot.com/login-api/v1/login/trust-token?createdAt=${System.currentTimeMillis()}" +
                    "&origin=$origin&signature=$signature&userId=${user.id}&loginPortalId=${portal.id}"
            )
        )
    }

    // LoginClient's login path: a signature issued above, once, opens that user's session.
    router.post("/login-api/v1/login/trust-token/hub-user", needsSession = false) { call ->
        val (user, portal) = signatures.remove(call.bodyObject.string("signature").orEmpty())
            ?: return@post Reply.error(403, "Unknown signature")
        val session = accounts.signIn(user)
        Reply.json(
            mapOf("redirectUrl" to "https://app.hubspot.com/reports-dashboard/${portal.id}", "csrfToken" to session.csrf, "setSameSiteNone" to false)
        ).withSessionCookies(session)
    }
}
