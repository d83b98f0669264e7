// Backend stand-in (test code, not part of the app): the second step of a two-factor sign-in
// (com.hubspot.android.auth.api.LoginClient.twoFactorAuth, requestBackupCode). Signing in as a user
// listed in smsUsers starts a two-factor login, which holds a token and the code the SMS carries
// (kept, not sent); the right code for the token signs the user in.
package backend

import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class TwoFactorLogins {
    class Pending(val user: User, val code: String)

    val pending = ConcurrentHashMap<String, Pending>()
    /** Emails (lower case) of the users whose sign-in asks for a code sent by SMS. */
    val smsUsers: MutableSet<String> = ConcurrentHashMap.newKeySet()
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
    // LoginClient.requestBackupCode: "sends" the pending login's code by SMS (the login keeps it).
    server.router.post("/login-api/v1/login/challenge-two-factor", needsSession = false) { call ->
        if (server.twoFactorLogins.pending[call.bodyObject.string("token").orEmpty()] == null) {
            Reply.json(mapOf("status" to "INVALID_TWO_FACTOR_TOKEN"), 400)
        } else {
            Reply.json(mapOf("method" to "SMS", "obfuscatedInfo" to "•••• 12"))
        }
    }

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
                        "accounts" to user.portals.map { mapOf("id" to it.id, "name" to it.name, "hublet" to it.hublet) }
                    )
                )
                    .addHeader("Set-Cookie", "hubspotapi=${session.token}; Path=/; HttpOnly")
                    .addHeader("Set-Cookie", "hubspotapi-csrf=${session.csrf}; Path=/")
                    .addHeader("Set-Cookie", "hubspotapi-prefs=1; Path=/")
            }
        }
    }
}
