// Backend stand-in (test code, not part of the app): the sales endpoints of tasks (summary for the
// Today tab, search, queues, create, edit, follow-up, status, delete), meetings (the calendar view;
// 404 when no calendar is connected) and the activity feed (search and search by origin). Tasks, queues, calendar events and feed
// activities live in memory; what the app creates can be listed, fetched and changed.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class Sales {
    /** Tasks by id, each as the app reads it (TaskRaw). */
    val tasks = ConcurrentHashMap<Long, JsonObject>()
    /** Task queues (TaskQueueRaw: id, name, shared). */
    val queues: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())
    /** Calendar events (EventRaw). */
    val events: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())
    /** Whether the user has connected a calendar; without one the calendar view answers 404. */
    @Volatile var calendarConnected = true
    /** Feed activities (HydratedActivity), newest added last. */
    val activities: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())
    val nextId = AtomicLong(1000)
}

private val salesByServer = Collections.synchronizedMap(WeakHashMap<BackendServer, Sales>())

val BackendServer.tasksMeetingsFeed: Sales get() = salesByServer.getOrPut(this) { Sales() }

private const val DAY = 24 * 60 * 60 * 1000L

fun salesEndpoints(server: BackendServer) {
    val sales = server.tasksMeetingsFeed
    val router = server.router
    val tasks = sales.tasks

    fun notFound(id: Any) = Reply.notFound("Task $id")

    router.get("/mobile/v5/sales-tasks/summary") { call ->
        val start = call.query("startTimeMillis")!!.toLong()
        val types = call.queries("taskTypes").toSet()
        val open = tasks.values.filter { it.string("status") == "NOT_COMPLETED" && it.string("taskType") in types }
        val overdue = open.filter { it.long("dueAt") < start }
        val today = open.filter { it.long("dueAt") in start until start + DAY }
        Reply.json(
            mapOf(
                "dueTodayCount" to today.size,
                "overdueCount" to overdue.size,
                "taskList" to (overdue + today).sortedBy { it.long("dueAt") }
            )
        )
    }

    router.add("PATCH", "/mobile/v5/sales-tasks/updateStatus", true) { call ->
        val task = tasks[call.query("taskId")!!.toLong()] ?: return@add notFound(call.query("taskId")!!)
        val status = call.query("status")!!
        task.addProperty("status", status)
        task.addProperty("completionDate", if (status == "COMPLETED") System.currentTimeMillis() else null)
        Reply.json(task)
    }

    // The list of one tab: type, status, due range, title text and queue, sorted, one page at a time.
    router.post("/mobile/v5/sales-tasks/tasks") { call ->
        val search = call.bodyObject
        val types = search.getAsJsonArray("types").map { it.asString }.toSet()
        val query = search.string("query").orEmpty().trim('%').lowercase()
        val found = tasks.values.filter { task ->
            task.string("taskType") in types && task.string("status") == search.string("status") &&
                search.string("dueAtOrBefore")?.let { task.long("dueAt") <= it.toLong() } ?: true &&
                search.string("dueAtOrAfter")?.let { task.long("dueAt") >= it.toLong() } ?: true &&
                task.string("title")!!.lowercase().contains(query) &&
                search.string("listId")?.let { id -> task.getAsJsonArray("taskLists").any { it.asJsonObject.string("id") == id } } ?: true
        }.sortedWith(
            if (search.string("sortBy") == "PRIORITY") compareBy<JsonObject>({ it.string("priority") != "HIGH" }, { it.long("dueAt") })
            else compareBy { it.long("dueAt") }
        )
        val offset = search.get("offset").asInt
        val page = found.drop(offset).take(search.get("pageSize").asInt)
        Reply.json(mapOf("hasMore" to (offset + page.size < found.size), "offset" to offset + page.size, "total" to found.size, "tasks" to page))
    }

    router.get("/mobile/v5/sales-tasks/lists") { Reply.json(sales.queues) }

    router.get("/mobile/v5/sales-tasks/task/{taskId}") { call ->
        tasks[call.path("taskId").toLong()]?.let { Reply.json(it) } ?: notFound(call.path("taskId"))
    }

    router.post("/mobile/v5/sales-tasks/create") { call ->
        val task = JsonObject()
        task.addProperty("id", sales.nextId.getAndIncrement())
        task.addProperty("createdAt", System.currentTimeMillis())
        editTask(task, call.bodyObject, sales, call.signedIn)?.let { return@post it }
        tasks[task.long("id")] = task
        Reply.json(task)
    }

    router.add("PATCH", "/mobile/v5/sales-tasks/task/{taskId}", true) { call ->
        val task = tasks[call.path("taskId").toLong()] ?: return@add notFound(call.path("taskId"))
        val edited = task.deepCopy()
        editTask(edited, call.bodyObject, sales, call.signedIn)?.let { return@add it }
        tasks[task.long("id")] = edited
        Reply.json(edited)
    }

    // A follow-up of a completed task takes over its associations and queue; due in three days
    // unless the request names a time.
    router.post("/mobile/v5/sales-tasks/followup/create") { call ->
        val request = call.bodyObject
        val objectId = request.long("objectId")
        val origin = if (request.string("followUpAction") == "TASK_COMPLETED") tasks[objectId] ?: return@post notFound(objectId) else null
        val name = request.string("objectDisplayName") ?: origin?.string("title") ?: "$objectId"
        val task = newTask(sales, call.signedIn.user, "Follow up: $name", request.string("dueAt")?.toLong() ?: (System.currentTimeMillis() + 3 * DAY))
        task.addProperty("reminderTimestamp", request.string("reminderAt")?.toLong())
        task.add("hydratedAssociations", origin?.getAsJsonArray("hydratedAssociations")?.deepCopy() ?: JsonArray())
        task.add("taskLists", origin?.getAsJsonArray("taskLists")?.deepCopy() ?: JsonArray())
        tasks[task.long("id")] = task
        Reply.json(task)
    }

    // DELETE /engagements/v1/engagements/{id} deletes tasks too: RecordDetailEndpoints.kt serves it.

    router.get("/mobile/v5/sales-meetings/calendarview") { call ->
        if (!sales.calendarConnected) return@get Reply.notFound("calendar")
        val start = call.query("startTimeMillis")!!.toLong()
        val end = call.query("endTimeMillis")!!.toLong()
        val events = sales.events.filter { (it.string("start")?.toLong() ?: 0) <= end && (it.string("end")?.toLong() ?: 0) >= start }
        Reply.json(mapOf("events" to events.sortedBy { it.string("start")?.toLong() }))
    }

    router.post("/activity-feed/v2/search") { call -> Reply.json(searchActivities(sales, call.bodyObject, bundled = false)) }

    router.post("/activity-feed/v2/search/bundled") { call -> Reply.json(searchActivities(sales, call.bodyObject, bundled = true)) }
}

/** A task as the app reads it, open, to do, with no associations, queue or reminder. */
fun newTask(sales: Sales, user: User, title: String, dueAt: Long): JsonObject = JsonObject().apply {
    addProperty("id", sales.nextId.getAndIncrement())
    addProperty("createdAt", System.currentTimeMillis())
    addProperty("dueAt", dueAt)
    addProperty("title", title)
    addProperty("status", "NOT_COMPLETED")
    addProperty("taskType", "TODO")
    addProperty("priority", "NONE")
    addProperty("body", "")
    add("taskLists", JsonArray())
    add("hydratedAssociations", JsonArray())
    add("actions", JsonArray())
    addProperty("isAllDay", false)
    addProperty("isRecurring", false)
    add("owner", owner(user.id, "${user.firstName} ${user.lastName}", user.firstName, user.lastName))
    addProperty("canEdit", true)
}

private fun owner(id: Long, displayName: String, firstName: String, lastName: String) = JsonObject().apply {
    addProperty("ownerId", id)
    addProperty("displayName", displayName)
    addProperty("firstName", firstName)
    addProperty("lastName", lastName)
}

/** Writes a create or edit request (TaskCreateEditObject) into [task]; answers 400 for a task with no title. */
private fun editTask(task: JsonObject, edit: JsonObject, sales: Sales, session: Session): okhttp3.mockwebserver.MockResponse? {
    val title = edit.string("title")
    if (title.isNullOrBlank()) return Reply.error(400, "A task needs a title")
    val base = if (task.has("title")) task else newTask(sales, session.user, title, 0)
    for ((key, value) in base.entrySet()) if (!task.has(key)) task.add(key, value)
    task.addProperty("title", title)
    task.addProperty("body", edit.string("body").orEmpty())
    task.addProperty("dueAt", edit.long("dueAt"))
    task.addProperty("taskType", edit.string("taskType"))
    task.addProperty("priority", edit.string("priority"))
    task.addProperty("status", edit.string("status") ?: task.string("status"))
    task.addProperty("reminderTimestamp", edit.string("reminderAt")?.toLong())
    if (edit.string("ownerId")?.toLong() != session.user.id) task.add("owner", owner(edit.long("ownerId"), "Owner ${edit.long("ownerId")}", "Owner", "${edit.long("ownerId")}"))
    task.add("taskLists", JsonArray().apply {
        edit.getAsJsonArray("listIds")?.forEach { id -> sales.queues.firstOrNull { it.string("id") == id.asString }?.let { add(JsonObject().apply { addProperty("id", id.asLong); addProperty("name", it.string("name")) }) } }
    })
    task.add("hydratedAssociations", JsonArray().apply {
        edit.getAsJsonArray("associationObjectTypeAndIds")?.forEach { a ->
            add(JsonObject().apply {
                addProperty("id", a.asJsonObject.long("objectId"))
                addProperty("displayName", "${a.asJsonObject.string("objectType")!!.lowercase()} ${a.asJsonObject.long("objectId")}")
                addProperty("type", a.asJsonObject.string("objectType"))
            })
        }
    })
    return null
}

/**
 * The feed: activities of the asked types (and origin, when filtered) created before the given
 * time, newest first; bundled, one entry per origin with its latest activity and count.
 */
private fun searchActivities(sales: Sales, search: JsonObject, bundled: Boolean): Map<String, Any> {
    val filters = search.getAsJsonArray("filters").associate { f -> f.asJsonObject.string("field") to f.asJsonObject.getAsJsonArray("values").map { it.asString } }
    val matching = sales.activities.filter { activity ->
        activity.long("createdAt") < search.long("createdBefore") &&
            filters.all { (field, values) -> activity.string(field!!) in values }
    }.sortedByDescending { it.long("createdAt") }
    val results: List<Any> = if (bundled) {
        matching.groupBy { it.string("activityOriginType") + ":" + it.string("activityOriginId") }.values
            .map { mapOf("count" to it.size, "latestActivityForOrigin" to it.first()) }
    } else matching
    val offset = search.get("offset").asInt
    val page = results.drop(offset).take(search.get("limit").asInt)
    return mapOf("results" to page, "hasMore" to (offset + page.size < results.size))
}

private fun JsonObject.long(name: String): Long = get(name).asLong
