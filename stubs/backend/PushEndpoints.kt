// Backend stand-in (test code, not part of the app): the push and app-shell endpoints of
// com.hubspot.android.api.client (device registration, notification statuses, test notification),
// NotificationPreferencesClient and FireAlarmClient. Registered devices are kept per user; a push
// the stand-in "sends" is recorded against each device token of the user (Push.sent), where the
// start or a test hands it to the app's messaging service, as the push service would.
package backend

import com.google.gson.JsonObject
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

class Push {
    class Device(val userId: Long, val deviceId: String, val token: String?, val request: JsonObject)
    class Sent(val token: String, val data: Map<String, String>)
    class Alarm(val id: Int, val title: String, val message: String, val severity: String, val revision: Int = 1, val ctaUrl: String? = null, val ctaText: String? = null, val createdAt: Long = System.currentTimeMillis())

    /** Registered devices by device id. */
    val devices = ConcurrentHashMap<String, Device>()
    /** Pushes sent, in order, each to one device token. */
    val sent: MutableList<Sent> = Collections.synchronizedList(mutableListOf())
    /** Notification statuses uploaded by the app, in order (each one record of a batch). */
    val statuses: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())
    /** Service alarms (incidents) the fire-alarm endpoint reports. */
    val alarms: MutableList<Alarm> = Collections.synchronizedList(mutableListOf())
    /** Each user's choice per preference option name; SEND when not set. */
    val preferenceStates = ConcurrentHashMap<Long, MutableMap<String, String>>()

    /** Records [data] as sent to every device of [userId] that has a token. */
    fun send(userId: Long, data: Map<String, String>) {
        devices.values.filter { it.userId == userId && it.token != null }.forEach { sent += Sent(it.token!!, data) }
    }
}

private val pushByServer = Collections.synchronizedMap(WeakHashMap<BackendServer, Push>())

val BackendServer.push: Push get() = synchronized(pushByServer) { pushByServer.getOrPut(this) { Push() } }

/** The preference tree: groups of categories of options; options carry the states. */
private val PREFERENCE_TREE = listOf(
    "crm" to listOf("records" to listOf("contact_assigned" to "A contact is assigned to you", "deal_assigned" to "A deal is assigned to you")),
    "sales" to listOf("tasks" to listOf("task_due" to "A task is due"), "activity" to listOf("email_opened" to "A contact opens your email"))
)

fun pushEndpoints(server: BackendServer) {
    val router = server.router
    val push = server.push

    router.post("/mobile/v5/push/registration") { call ->
        val request = call.bodyObject
        val deviceId = request.string("deviceId") ?: return@post Reply.error(400, "deviceId missing")
        push.devices[deviceId] = Push.Device(call.signedIn.user.id, deviceId, request.string("pushToken"), request)
        Reply.empty()
    }

    router.post("/mobile/v5/notification-status/batch") { call ->
        val batch = call.bodyObject.getAsJsonArray("batch") ?: return@post Reply.error(400, "batch missing")
        batch.forEach { push.statuses += it.asJsonObject }
        Reply.json(mapOf("result" to true))
    }

    // The troubleshooting push: sent to the user's devices, leading to the alert page of the app.
    router.post("/test-notifications/create/example") { call ->
        val user = call.signedIn.user
        if (call.query("deliveryMethod") != "MOBILE") return@post Reply.error(400, "unknown delivery method")
        if (push.devices.values.none { it.userId == user.id && it.token != null }) return@post Reply.error(404, "no registered device")
        push.send(
            user.id,
            mapOf(
                "title" to "Test notification", "body" to "Your notifications are working.",
                "url" to "${server.url}mobile/alert", "source" to "test-notifications", "sourceId" to "${user.portal.id}",
                "idAtSource" to UUID.randomUUID().toString(), "signature" to UUID.randomUUID().toString(), "userId" to "${user.id}"
            )
        )
        Reply.empty()
    }

    fun option(userId: Long, name: String) = push.preferenceStates[userId]?.get(name) ?: "SEND"

    router.get("/mobile/v5/notification/user-preference") { call ->
        val userId = call.signedIn.user.id
        fun node(name: String, title: String, type: String, contents: List<Map<String, Any?>>?) =
            mapOf("name" to name, "title" to title, "subtitle" to null, "type" to type, "contents" to contents)
        // A group's contents are one flat list: each category (a header) followed by its options.
        val tree = PREFERENCE_TREE.map { (group, categories) ->
            node(group, group.replaceFirstChar { it.uppercase() }, "GROUP", categories.flatMap { (category, options) ->
                listOf(node(category, category.replaceFirstChar { it.uppercase() }, "CATEGORY", null)) + options.map { (name, title) -> node(name, title, "OPTION", null) }
            })
        }
        val states = PREFERENCE_TREE.flatMap { it.second }.flatMap { it.second }.associate { (name, _) -> name to option(userId, name) }
        Reply.json(mapOf("preferences" to tree, "statuses" to states))
    }

    router.put("/mobile/v5/notification/user-preference") { call ->
        val request = call.bodyObject
        val name = request.string("preference") ?: return@put Reply.error(400, "preference missing")
        val value = request.string("value")?.takeIf { it == "SEND" || it == "DO_NOT_SEND" } ?: return@put Reply.error(400, "value must be SEND or DO_NOT_SEND")
        if (PREFERENCE_TREE.flatMap { it.second }.flatMap { it.second }.none { it.first == name }) return@put Reply.notFound("preference $name")
        push.preferenceStates.getOrPut(call.signedIn.user.id) { ConcurrentHashMap() }[name] = value
        Reply.empty()
    }

    // Alarms for every app version; the app filters what it has dismissed.
    router.get("/firealarm/v2/alarm/{app}", needsSession = false) { _ ->
        Reply.json(push.alarms.map {
            mapOf(
                "id" to it.id, "createdAt" to it.createdAt, "title" to it.title, "message" to it.message,
                "severity" to it.severity, "revisionNumber" to it.revision,
                "callToAction" to it.ctaUrl?.let { url -> mapOf("url" to url, "ctaText" to it.ctaText) }
            )
        })
    }
}
