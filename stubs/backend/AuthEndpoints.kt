// Backend stand-in (test code, not part of the app): sign-in, sign-out, the accounts list, the
// user config and the app config, the endpoints of com.hubspot.android.auth.api and
// com.hubspot.android.appconfig that the app calls at start and right after sign-in.
package backend

import okhttp3.mockwebserver.MockResponse

fun authEndpoints(server: BackendServer) {
    val accounts = server.accounts
    val router = server.router

    // LoginClient.login: a wrong password or an unknown email gets the status the app's
    // RawLoginResponse reads from the error body.
    router.post("/login-api/v1/login/mobile", needsSession = false) { call ->
        val body = call.bodyObject
        val user = accounts.findUser(body.string("email").orEmpty())
        when {
            user == null -> Reply.json(mapOf("status" to "INVALID_USER"), 400)
            user.password != body.string("password") -> Reply.json(mapOf("status" to "INVALID_PASSWORD"), 400)
            else -> {
                val session = accounts.signIn(user)
                Reply.json(
                    mapOf(
                        "status" to "OK",
                        "userId" to user.id,
                        "email" to user.email,
                        "firstName" to user.firstName,
                        "lastName" to user.lastName,
                        "accounts" to listOf(account(user.portal))
                    )
                ).withSessionCookies(session)
            }
        }
    }

    router.get("/login-api/v1/logout/all") { call ->
        accounts.signOut(call.signedIn)
        Reply.empty()
    }

    router.get("/accounts/v1/basic-accounts") { call ->
        val portalId = call.query("portalId")?.toIntOrNull()
        val portals = listOf(call.signedIn.user.portal).filter { portalId == null || it.id == portalId }
        Reply.json(mapOf("basicAccounts" to portals.map(::account)))
    }

    // UserConfigClient.userConfig goes to a host the app's cookie interceptor does not send the
    // session to, so without a session the portal's registered user answers.
    router.get("/mobile/v5/user-config", needsSession = false) { call ->
        val portalId = call.query("portalId")?.toIntOrNull()
        val user = call.session?.user?.takeIf { portalId == null || it.portal.id == portalId }
            ?: portalId?.let { accounts.userOfPortal(it) }
        if (user == null) {
            Reply.error(401, "Cookie is not authorized")
        } else {
            Reply.json(
                mapOf(
                    "schemaVersion" to (call.query("schemaVersion")?.toIntOrNull() ?: 6),
                    "userConfig" to userConfig(server, user)
                )
            )
        }
    }

    router.post("/mobile/v1/app-config/overrides", needsSession = false) {
        Reply.json(mapOf("overrides" to server.appConfig.toMap()))
    }
}

private fun account(portal: Portal) = mapOf("id" to portal.id, "name" to portal.name, "hublet" to portal.hublet)

private fun MockResponse.withSessionCookies(session: Session): MockResponse = this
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
private fun userConfig(server: BackendServer, user: User): Map<String, Any?> {
    val portal = user.portal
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
