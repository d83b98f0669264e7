// Backend stand-in (test code, not part of the app): sign-in, SSO (step one, the identity
// provider's page and the return with the session's cookies), sign-out, the
// accounts list, the user config and the app config, the endpoints of com.hubspot.android.auth.api
// and com.hubspot.android.appconfig that the app calls at start and right after sign-in.
package backend

import okhttp3.mockwebserver.MockResponse
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

fun authEndpoints(server: BackendServer) {
    val accounts = server.accounts
    val router = server.router

    // LoginClient.login: a wrong password or an unknown email gets the status the app's
    // RawLoginResponse reads from the error body; a user who signs in with an SMS code gets the
    // two-factor token (TwoFactorEndpoints.kt).
    router.post("/login-api/v1/login/mobile", needsSession = false) { call ->
        val body = call.bodyObject
        val user = accounts.findUser(body.string("email").orEmpty())
        when {
            user == null -> Reply.json(mapOf("status" to "INVALID_USER"), 400)
            user.password != body.string("password") -> Reply.json(mapOf("status" to "INVALID_PASSWORD"), 400)
            user.email.lowercase() in server.twoFactorLogins.smsUsers -> {
                val (token, _) = server.twoFactorLogins.start(user)
                Reply.json(
                    mapOf(
                        "status" to "TWO_FACTOR_REQUIRED",
                        "primary" to mapOf("method" to "SMS", "obfuscatedInfo" to "•••• 12"),
                        "token" to token,
                        "backupCodesEnabled" to false
                    ),
                    400
                )
            }
            else -> {
                val session = accounts.signIn(user)
                Reply.json(
                    mapOf(
                        "status" to "OK",
                        "userId" to user.id,
                        "email" to user.email,
                        "firstName" to user.firstName,
                        "lastName" to user.lastName,
                        "accounts" to user.portals.map(::account)
                    )
                ).withSessionCookies(session)
            }
        }
    }

    // LoginApi.ssoLogin (SSO step one): a registered user gets the page of the identity provider
    // that step two's web view opens, for the portal asked for or the user's first; any other
    // email gets the status SsoResponse.Error reads. The request is kept until the identity
    // provider returns, with the address the app asked to come back to.
    val ssoRequests = ConcurrentHashMap<String, Pair<User, String>>()
    router.post("/login-api/v1/saml/login", needsSession = false) { call ->
        val body = call.bodyObject
        val user = accounts.findUser(body.string("email").orEmpty())
        val portal = user?.portals?.firstOrNull { it.id.toString() == body.string("loginPortalId") } ?: user?.portal
        if (user == null || portal == null) {
            Reply.json(mapOf("status" to "INVALID_USER_OR_NO_PERMISSIONS"), 400)
        } else {
            val request = UUID.randomUUID().toString()
            ssoRequests[request] = Pair(user, body.string("loginRedirectUrl").orEmpty())
            // The return is on the app host of the domain step one was asked on (api.hubspot.com:
            // app.hubspot.com), whose cookies step two hands to loginWithSSOCookies.
            val domain = call.request.getHeader("Host").orEmpty().substringBefore(':').substringAfter('.')
            Reply.json(
                mapOf(
                    "redirectUrl" to "https://idp.example/saml/${portal.id}?SAMLRequest=$request&acs=https://app.$domain/login-api/v1/saml/acs",
                    "csrfToken" to UUID.randomUUID().toString(),
                    "portalId" to portal.id
                )
            )
        }
    }

    // The identity provider's page: the user is signed in there, so it returns to the service at
    // once (its assertion consumer, named in the request).
    router.get("/saml/{portalId}", needsSession = false) { call ->
        MockResponse().setResponseCode(302).setHeader("Location", "${call.query("acs")}?SAMLResponse=${call.query("SAMLRequest")}")
    }

    // The service's return from the identity provider: a session, whose cookies are set on the way
    // to the address the app sent in step one.
    router.get("/login-api/v1/saml/acs", needsSession = false) { call ->
        val (user, redirect) = ssoRequests.remove(call.query("SAMLResponse").orEmpty())
            ?: return@get Reply.error(403, "Unknown SAML response")
        MockResponse().setResponseCode(302).setHeader("Location", redirect).withSessionCookies(accounts.signIn(user))
    }

    router.get("/login-api/v1/logout/all") { call ->
        accounts.signOut(call.signedIn)
        Reply.empty()
    }

    // Every portal of the user: the portalId the app's cookie interceptor adds to each call names
    // the portal the app is on, not a filter.
    router.get("/accounts/v1/basic-accounts") { call ->
        Reply.json(mapOf("basicAccounts" to call.signedIn.user.portals.map(::account)))
    }

    // UserConfigClient.userConfig goes to a host the app's cookie interceptor does not send the
    // session to, so without a session the user of the newest session on the portal answers: the
    // user the app has just signed in or switched to.
    router.get("/mobile/v5/user-config", needsSession = false) { call ->
        val portalId = call.query("portalId")?.toIntOrNull()
        val user = call.session?.user?.takeIf { user -> portalId == null || user.portals.any { it.id == portalId } }
            ?: portalId?.let { accounts.signedInUserOfPortal(it) }
        val portal = user?.portals?.firstOrNull { it.id == portalId } ?: user?.portal
        if (user == null || portal == null) {
            Reply.error(401, "Cookie is not authorized")
        } else {
            Reply.json(
                mapOf(
                    "schemaVersion" to (call.query("schemaVersion")?.toIntOrNull() ?: 6),
                    "userConfig" to userConfig(server, user, portal)
                )
            )
        }
    }

    router.post("/mobile/v1/app-config/overrides", needsSession = false) {
        server.appConfigHold?.await(15, TimeUnit.SECONDS)
        Reply.json(mapOf("overrides" to server.appConfig.toMap()))
    }
}

private fun account(portal: Portal) = mapOf("id" to portal.id, "name" to portal.name, "hublet" to portal.hublet)

fun MockResponse.withSessionCookies(session: Session): MockResponse = this
    .addHeader("Set-Cookie", "hubspotapi=${session.token}; Path=/; HttpOnly")
    .addHeader("Set-Cookie", "hubspotapi-csrf=${session.csrf}; Path=/")
    .addHeader("Set-Cookie", "hubspotapi-prefs=1; Path=/")

/** The shape of com.hubspot.android.auth.integration.model.Owner. */
private fun ownerJson(owner: Owner) = mapOf(
    "id" to owner.id,
    "email" to owner.email,
    "firstName" to owner.firstName,
    "lastName" to owner.lastName,
    "displayName" to owner.displayName,
    "userId" to owner.userId,
    "isActive" to owner.active
)

/** The shape of com.hubspot.android.auth.integration.model.UserConfig. */
private fun userConfig(server: BackendServer, user: User, portal: Portal): Map<String, Any?> {
    return mapOf(
        "user" to mapOf(
            "id" to user.id,
            "email" to user.email,
            "firstName" to user.firstName,
            "lastName" to user.lastName,
            "displayName" to user.displayName,
            "owner" to server.store.owners.firstOrNull { it.id == user.ownerId }?.let(::ownerJson),
            "scopes" to user.scopes,
            "primaryTeam" to null,
            "teams" to emptyList<Any>(),
            "locale" to user.locale
        ),
        "portal" to mapOf(
            "id" to portal.id,
            "accountName" to portal.name,
            "enabledGates" to portal.enabledGates,
            "timeZone" to mapOf("identifier" to portal.timeZone),
            "currency" to mapOf(
                "homeCurrencyCode" to portal.currencyCode,
                "currencyExchangeRates" to emptyList<Any>(),
                "hasMulticurrencyActive" to false
            ),
            "owners" to server.store.owners.map(::ownerJson),
            "hasCustomObjects" to server.store.hasCustomObjects(),
            "hublet" to portal.hublet,
            "businessUnits" to emptyList<Any>()
        ),
        "experiments" to emptyMap<String, Any>(),
        "hubSettings" to emptyMap<String, String>(),
        "userAttributes" to emptyMap<String, String>()
    )
}
