// Backend stand-in (test code, not part of the app): the sign-up endpoints of
// com.hubspot.android.auth.api.signup.SignUpClient and the forms host's FormsClient. Sign-up
// verifies the email with a code the stand-in keeps instead of mailing it, in the link the mail
// would carry (the start or a test reads them from Accounts.pendingSignUps or with
// [BackendServer.verificationCode]; the link opens the app's create-password step), then registers
// the new user with a new portal, who can then sign in. There is no list of leaked passwords, so
// none counts as leaked.
package backend

import com.google.gson.JsonObject
import java.net.URLEncoder
import kotlin.random.Random

/** An email whose verification was started: the code sent, the name given with it and the mail's link. */
class PendingSignUp(val code: String, val firstName: String, val lastName: String, val link: String)

fun signUpEndpoints(server: BackendServer) {
    val accounts = server.accounts
    val router = server.router
    val pendingSignUps = accounts.pendingSignUps

    router.post("/signup/v1/validation/email", needsSession = false) { call ->
        val email = call.bodyObject.string("email").orEmpty()
        Reply.json(
            when {
                !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email) -> mapOf("status" to "invalid email")
                accounts.findUser(email) != null -> mapOf("status" to "email already in use")
                else -> mapOf("validatedEmail" to email)
            }
        )
    }

    router.post("/signup/v1/validation/domain", needsSession = false) { call ->
        val domain = call.bodyObject.string("domain").orEmpty().trim()
        Reply.json(if (domain.contains('.')) mapOf("validatedDomain" to domain) else mapOf("status" to "invalid domain"))
    }

    router.post("/signup/v1/sec/check", needsSession = false) { Reply.json(false) }

    router.post("/signup/v1/mobile/initiateVerification", needsSession = false) { call ->
        val body = call.bodyObject
        val info = body.getAsJsonObject("userInformation") ?: JsonObject()
        val email = body.string("email")!!
        val code = Random.nextInt(100000, 1000000).toString()
        pendingSignUps[email.lowercase()] = PendingSignUp(
            code,
            info.string("firstName").orEmpty(),
            info.string("lastName").orEmpty(),
            "https://signup.hubspot.com/verify?email=${URLEncoder.encode(email, "UTF-8")}&token=$code"
        )
        Reply.empty()
    }

    router.post("/signup/v1/mobile/completeVerification", needsSession = false) { call ->
        val body = call.bodyObject
        val pending = pendingSignUps[body.string("email").orEmpty().lowercase()]
        if (pending == null || pending.code != body.string("token")) {
            Reply.error(400, "invalid verification token")
        } else {
            Reply.json(mapOf("userInformation" to mapOf("firstName" to pending.firstName, "lastName" to pending.lastName)))
        }
    }

    router.post("/signup/v1/mobile/signup", needsSession = false) { call ->
        val body = call.bodyObject
        val email = body.string("email").orEmpty()
        val pending = pendingSignUps[email.lowercase()]
        val password = body.getAsJsonObject("userInformation")?.string("password")
        when {
            pending == null || pending.code != body.string("verificationToken") -> Reply.error(400, "invalid verification token")
            password.isNullOrEmpty() -> Reply.error(400, "password required")
            accounts.findUser(email) != null -> Reply.error(409, "user already exists")
            else -> {
                val portalId = (accounts.portals.maxOfOrNull { it.id } ?: 0) + 1
                val user = accounts.register(
                    email, password, pending.firstName, pending.lastName, portalId,
                    body.string("companyName") ?: body.string("domain").orEmpty()
                )
                pendingSignUps.remove(email.lowercase())
                Reply.json(mapOf("hubId" to user.portal.id, "userCreated" to true, "region" to user.portal.hublet))
            }
        }
    }

    router.post("/submissions/v3/integration/submit/{portalId}/{formId}", needsSession = false) { call ->
        val fields = call.bodyObject.getAsJsonArray("fields")?.associate {
            it.asJsonObject.string("name").orEmpty() to it.asJsonObject.string("value").orEmpty()
        }.orEmpty()
        server.formSubmissions += call.path("formId") to fields
        Reply.empty()
    }
}
