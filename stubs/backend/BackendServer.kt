// Backend stand-in (test code, not part of the app): the one small server that stands in for the
// app's backend (its REST APIs, the GraphQL endpoint /graphql/crm, the forms host and the login
// endpoints). It runs on 127.0.0.1 on OkHttp's MockWebServer, answers only the endpoints the app's
// clients call, and keeps what is created in memory. The start and the tests run it in their own
// JVM and point the app's hosts at it with the host setting: System.setProperty("backend.host", url).
package backend

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch

class BackendServer {
    val store = Store()
    val accounts = Accounts(store)
    val router = Router()
    val graphQl = GraphQl()
    /** Engagements, comments, call outcomes, snippets and files of the record-detail screens. */
    val recordDetail = RecordDetail(store)
    /** Overrides the app-config endpoint hands out (key to JSON value); empty unless set. */
    val appConfig = ConcurrentHashMap<String, String>()
    /** While set, the app-config endpoint keeps its answer back until the latch opens, as a slow network does. */
    @Volatile var appConfigHold: CountDownLatch? = null
    /** Form submissions received on the forms host, as (form id, field name to value). */
    val formSubmissions: MutableList<Pair<String, Map<String, String>>> = Collections.synchronizedList(mutableListOf())
    /** Support tickets, their attachments and product suggestions sent to the stand-in. */
    val support = Support()
    /** Two-factor sign-ins waiting for their code. */
    val twoFactorLogins = TwoFactorLogins()
    /** Usage events uploaded to the usage-logging endpoint, in the order received. */
    val usageEvents: MutableList<UsageEvent> = Collections.synchronizedList(mutableListOf())
    /** Fields of a CRM object node on /graphql/crm by name; a part that needs another field adds it here. */
    val crmObjectFields = LinkedHashMap<String, (CrmRecord, Map<String, Any?>, BackendServer) -> Any?>()
    /** State of the CRM object screen endpoints (CrmScreenEndpoints.kt). */
    val crmScreens = CrmScreenState()
    private val server = MockWebServer()

    init {
        // Each part of the app adds the file that serves its endpoints to this list.
        listOf<(BackendServer) -> Unit>(
            ::authEndpoints,
            ::internalLoginEndpoints,
            ::signUpEndpoints,
            ::crmObjectEndpoints,
            ::contactEndpoints,
            ::crmGraphQl,
            ::supportEndpoints,
            ::twoFactorEndpoints,
            ::usageLoggingEndpoints,
            ::crmCacheEndpoints,
            ::crmScreenEndpoints,
            ::crmObjectScreenEndpoints,
            ::callerIdEndpoints,
            ::callRecordingEndpoints,
            ::salesEmailEndpoints,
            ::salesContentEndpoints,
            ::recordDetailEndpoints,
            ::recordCardsEndpoints,
            ::salesEndpoints,
            ::bizCardEndpoints,
            ::forecastingEndpoints,
            ::pushEndpoints
        ).forEach { it(this) }
        router.post("/graphql/crm") { graphQl.execute(it) }

        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
    }

    /**
     * Base URL of the running server, e.g. "http://127.0.0.1:41234/": the value of the app's host
     * setting, the JVM system property backend.host.
     */
    val url: String get() = "http://127.0.0.1:${server.port}/"

    fun start(port: Int = 0): BackendServer {
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return this
    }

    fun shutdown() = server.shutdown()

    /**
     * The one user and portal that the start or a test registers before signing in through the
     * app.
     */
    fun registerUser(
        email: String,
        password: String,
        firstName: String = "Test",
        lastName: String = "User",
        portalId: Int = 1,
        portalName: String = "Test portal"
    ): User = accounts.register(email, password, firstName, lastName, portalId, portalName)

    /** The code the stand-in would have mailed to [email] when its sign-up started, or null. */
    fun verificationCode(email: String): String? = accounts.pendingSignUps[email.lowercase()]?.code

    private fun handle(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: "/"
        val (route, params) = router.find(request.method ?: "GET", path)
            ?: return Reply.notFound("${request.method} $path")
        val session = accounts.sessionOf(request.getHeader("Cookie"))
        if (route.needsSession && session == null) {
            return Reply.error(401, "Authentication credentials not found")
        }
        return try {
            route.handler(Call(request, params, session))
        } catch (e: RuntimeException) {
            Reply.error(400, e.message ?: e.toString())
        }
    }
}

/** Runs the stand-in on its own: `main(port, email, password)` registers that user and serves until stopped. */
fun main(args: Array<String>) {
    val server = BackendServer().start(args.getOrNull(0)?.toInt() ?: 0)
    if (args.size >= 3) server.registerUser(args[1], args[2])
    println("backend stand-in on ${server.url}")
    Thread.currentThread().join()
}
