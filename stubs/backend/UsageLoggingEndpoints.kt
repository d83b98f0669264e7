// Backend stand-in (test code, not part of the app): the usage-logging endpoint that
// com.hubspot.android.tracker.client.HublyticsClient posts queued usage events to. Each upload is
// a JSON array of events for one account; the stand-in keeps every event it receives, in order.
package backend

import com.google.gson.JsonObject

/** One usage event as received, with the account it was sent for. */
class UsageEvent(val accountId: Int, val event: JsonObject)

fun usageLoggingEndpoints(server: BackendServer) {
    server.router.post("/usage-logging/v1/log/hublytics-multi/no-auth", needsSession = false) { call ->
        val accountId = call.query("hublytics_account_id")?.toIntOrNull()
            ?: return@post Reply.error(400, "hublytics_account_id missing")
        if (!call.body.isJsonArray) return@post Reply.error(400, "events must be a JSON array")
        call.body.asJsonArray.forEach { element ->
            if (!element.isJsonObject) return@post Reply.error(400, "each event must be a JSON object")
        }
        call.body.asJsonArray.forEach { server.usageEvents += UsageEvent(accountId, it.asJsonObject) }
        Reply.empty(200)
    }
}
