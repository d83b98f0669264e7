// Backend stand-in (test code, not part of the app): the second step of a two-factor sign-in
// (com.hubspot.android.auth.api.LoginClient.twoFactorAuth). A started two-factor login holds a
// token and the code the SMS carries; the right code for the token signs the user in.
package backend

import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class TwoFactorLogins {
    class Pending(val user: User, val code: String)

    val pending = ConcurrentHashMap<String, Pending>()
    private val random = SecureRandom()

    /** Starts a two-factor login for [user]; returns its token and the code the SMS would carry. */
    fun start(user: User): Pair<String, String> {
        val token = UUID.randomUUID().toString()
        val code = (100000 + random.nextInt(900000)).toString()
        pending[token] = Pending(user, code)
        return token to code
    }
}

fun twoFactorEndpoints(server: BackendServer) {
    server.router.post("/login-api/v1/login/mobile/two-factor-token", needsSession = false) { call ->
        val body = call.bodyObject
        val token = body.string("token").orEmpty()
        val login = server.twoFactorLogins.pending[token]
        when {
            login == null -> Reply.json(mapOf("status" to "INVALID_TWO_FACTOR_TOKEN"), 400)
            login.code != body.string("code") -> Reply.json(mapOf("status" to "INVALID_CODE"), 400)
            else -> {
                server.twoFactorLogins.pending.remove(token)
                val user = login.user
                val session = server.accounts.signIn(user)
                Reply.json(
                    mapOf(
                        "status" to "OK",
                        "userId" to user.id,
                        "email" to user.email,
                        "firstName" to user.firstName,
                        "lastName" to user.lastName,
                        "accounts" to listOf(mapOf("id" to user.portal.id, "name" to user.portal.name, "hublet" to user.portal.hublet))
                    )
                )
                    .addHeader("Set-Cookie", "hubspotapi=${session.token}; Path=/; HttpOnly")
                    .addHeader("Set-Cookie", "hubspotapi-csrf=${session.csrf}; Path=/")
                    .addHeader("Set-Cookie", "hubspotapi-prefs=1; Path=/")
            }
        }
    }
}
