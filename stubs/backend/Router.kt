// Backend stand-in (test code, not part of the app): the small router of the stand-in server.
// A route is an HTTP method and a path pattern such as "/contacts/v1/contact/vid/{vid}/profile";
// the first route that matches a request handles it. Each endpoints file adds its routes here.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.net.URLDecoder

val json: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

/** One request as the handlers see it: path parameters, query, body and the signed-in session. */
class Call(
    val request: RecordedRequest,
    val pathParams: Map<String, String>,
    val session: Session?
) {
    val bodyText: String by lazy { request.body.readUtf8() }
    val body: JsonElement by lazy { if (bodyText.isBlank()) JsonNull.INSTANCE else JsonParser.parseString(bodyText) }
    val bodyObject: JsonObject get() = body.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

    fun path(name: String): String = pathParams.getValue(name)
    fun query(name: String): String? = request.requestUrl?.queryParameter(name)
    fun queries(name: String): List<String> = request.requestUrl?.queryParameterValues(name).orEmpty().filterNotNull()

    /** Signed-in session of this call; a call to a route that needs one and has none is answered 401 before. */
    val signedIn: Session get() = session!!
}

/** Builds the answers the handlers return. */
object Reply {
    fun json(body: Any?, code: Int = 200): MockResponse = MockResponse()
        .setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(json.toJson(body))

    fun empty(code: Int = 204): MockResponse = MockResponse().setResponseCode(code)

    fun error(code: Int, message: String): MockResponse = json(mapOf("status" to "error", "message" to message), code)

    fun notFound(what: String): MockResponse = error(404, "$what not found")
}

class Route(
    val method: String,
    pattern: String,
    /** false for the endpoints the app calls before it has a session (sign-in, app config). */
    val needsSession: Boolean,
    val handler: (Call) -> MockResponse
) {
    private val names = mutableListOf<String>()
    private val regex = Regex(
        "^" + pattern.split('/').joinToString("/") { segment ->
            if (segment.startsWith("{") && segment.endsWith("}")) {
                names += segment.substring(1, segment.length - 1)
                "([^/]+)"
            } else {
                Regex.escape(segment)
            }
        } + "/?$"
    )

    fun match(method: String, path: String): Map<String, String>? {
        if (method != this.method) return null
        val result = regex.find(path) ?: return null
        // A "+" in a path is a plus sign, not an encoded space.
        return names.zip(result.groupValues.drop(1).map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }).toMap()
    }
}

class Router {
    private val routes = mutableListOf<Route>()

    fun get(pattern: String, needsSession: Boolean = true, handler: (Call) -> MockResponse) = add("GET", pattern, needsSession, handler)
    fun post(pattern: String, needsSession: Boolean = true, handler: (Call) -> MockResponse) = add("POST", pattern, needsSession, handler)
    fun put(pattern: String, needsSession: Boolean = true, handler: (Call) -> MockResponse) = add("PUT", pattern, needsSession, handler)
    fun delete(pattern: String, needsSession: Boolean = true, handler: (Call) -> MockResponse) = add("DELETE", pattern, needsSession, handler)

    fun add(method: String, pattern: String, needsSession: Boolean, handler: (Call) -> MockResponse) {
        routes += Route(method, pattern, needsSession, handler)
    }

    fun find(method: String, path: String): Pair<Route, Map<String, String>>? {
        for (route in routes) {
            route.match(method, path)?.let { return route to it }
        }
        return null
    }
}
