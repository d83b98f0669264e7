// Backend stand-in (test code, not part of the app): the sales-forecasting endpoints of
// com.hubspot.android.marketing.forecasting.network.ForecastingClient. Teams, owners' goals and
// submitted forecasts are kept here; deals are the store's 0-3 records (amount, closedate in ms,
// pipeline, dealstage, hubspot_owner_id). A deal's forecast category and weight come from its
// stage's metadata (isClosed, probability). Amounts go out as display strings in the portal's
// currency, as the app shows them.
package backend

import com.google.gson.JsonObject
import java.text.NumberFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Collections
import java.util.Currency
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

class Forecasting {
    class Team(val id: Long, val name: String, val parentTeamId: Long?, val ownerIds: List<Int>)
    class Submission(val id: Long, val entity: String, val pipelineId: String, val period: String, val amount: Double, val at: LocalDate)

    val teams: MutableList<Team> = Collections.synchronizedList(mutableListOf())
    /** Goal per month of each owner id. */
    val monthlyGoals = ConcurrentHashMap<Int, Double>()
    /** Cadence (MONTH or QUARTER) of each deal pipeline id; MONTH when not set. */
    val cadences = ConcurrentHashMap<String, String>()
    val submissions: MutableList<Submission> = Collections.synchronizedList(mutableListOf())
}

private val forecastingData = Collections.synchronizedMap(WeakHashMap<BackendServer, Forecasting>())

val BackendServer.forecasting: Forecasting get() = synchronized(forecastingData) { forecastingData.getOrPut(this) { Forecasting() } }

private val CATEGORIES = listOf("OMIT" to "Omitted", "PIPELINE" to "Pipeline", "BEST_CASE" to "Best case", "COMMIT" to "Commit", "CLOSED" to "Closed won")

fun forecastingEndpoints(server: BackendServer) {
    val store = server.store
    val router = server.router
    val data = server.forecasting

    fun money(call: Call, amount: Double): String = NumberFormat.getCurrencyInstance(Locale.US).apply {
        currency = Currency.getInstance(call.signedIn.user.portal.currencyCode)
        maximumFractionDigits = 0
    }.format(amount)

    fun stageOf(deal: CrmRecord): PipelineStage? =
        store.pipelines.firstOrNull { it.pipelineId == deal.properties["pipeline"] }?.stages?.firstOrNull { it.stageId == deal.properties["dealstage"] }

    fun probability(deal: CrmRecord): Double = stageOf(deal)?.metadata?.get("probability")?.toDoubleOrNull() ?: 0.0

    fun category(deal: CrmRecord): String {
        val p = probability(deal)
        return when {
            stageOf(deal)?.metadata?.get("isClosed") == "true" -> if (p >= 1.0) "CLOSED" else "OMIT"
            p >= 0.8 -> "COMMIT"
            p >= 0.5 -> "BEST_CASE"
            else -> "PIPELINE"
        }
    }

    // A period is the request's option and offset from today: its first day, its length in months and its key.
    class Period(val start: LocalDate, val months: Long, val key: String)

    fun period(option: String, offset: Int): Period {
        val today = LocalDate.now(ZoneOffset.UTC)
        val months = when (option) { "QUARTER" -> 3L; "YEAR" -> 12L; else -> 1L }
        val first = when (option) {
            "QUARTER" -> today.withDayOfMonth(1).withMonth((today.monthValue - 1) / 3 * 3 + 1)
            "YEAR" -> today.withDayOfYear(1)
            else -> today.withDayOfMonth(1)
        }.plusMonths(months * offset)
        return Period(first, months, "$option-$first")
    }

    fun period(request: JsonObject): Period {
        val dto = request.getAsJsonObject("timePeriod")
        return period(dto?.string("timePeriodOption") ?: "MONTH", dto?.get("timePeriodOffset")?.asInt ?: 0)
    }

    // The request of a submission names its period by year and quarter or month.
    fun period(year: Int, quarter: Int?, month: Int?): Period = when {
        quarter != null -> Period(LocalDate.of(year, (quarter - 1) * 3 + 1, 1), 3, "QUARTER-${LocalDate.of(year, (quarter - 1) * 3 + 1, 1)}")
        month != null -> Period(LocalDate.of(year, month, 1), 1, "MONTH-${LocalDate.of(year, month, 1)}")
        else -> Period(LocalDate.of(year, 1, 1), 12, "YEAR-${LocalDate.of(year, 1, 1)}")
    }

    fun deals(ownerIds: Collection<Int>, pipelineIds: List<String>, period: Period): List<CrmRecord> =
        store.list("0-3").filter { deal ->
            val closes = deal.properties["closedate"]?.toLongOrNull()?.let { Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate() }
            deal.properties["pipeline"] in pipelineIds && deal.properties["hubspot_owner_id"]?.toIntOrNull() in ownerIds &&
                closes != null && !closes.isBefore(period.start) && closes.isBefore(period.start.plusMonths(period.months))
        }

    fun membersOf(team: Forecasting.Team): Set<Int> =
        team.ownerIds.toSet() + data.teams.filter { it.parentTeamId == team.id }.flatMap { membersOf(it) }

    fun aggregate(call: Call, title: String, subtitle: String, entity: String, ownerIds: Collection<Int>, pipelineIds: List<String>, period: Period): Map<String, Any> {
        val deals = deals(ownerIds, pipelineIds, period)
        val attained = deals.filter { category(it) == "CLOSED" }.sumOf { it.properties["amount"]?.toDoubleOrNull() ?: 0.0 }
        val forecasted = deals.sumOf { (it.properties["amount"]?.toDoubleOrNull() ?: 0.0) * probability(it) }
        val goal = ownerIds.sumOf { data.monthlyGoals[it] ?: 0.0 } * period.months
        val submission = data.submissions.lastOrNull { it.entity == entity && it.pipelineId in pipelineIds && it.period == period.key }
        return mapOf(
            "title" to title,
            "subtitle" to subtitle,
            "attained" to money(call, attained),
            "goal" to money(call, goal),
            "forecasted" to money(call, forecasted),
            "coverage" to if (goal > 0) "${(forecasted * 100 / goal).toInt()}%" else "-",
            "forecastSubmission" to (submission?.let { money(call, it.amount) } ?: "-"),
            "forecastSubmissionSubtitle" to (submission?.at?.toString() ?: "-"),
            "attainedPercentage" to if (goal > 0) (attained * 100 / goal).toInt() else 0,
            "isExpectedToReachGoal" to (goal > 0 && forecasted >= goal)
        )
    }

    fun ownerName(id: Int): String = store.owners.firstOrNull { it.id == id }?.let { "${it.firstName} ${it.lastName}".trim() } ?: "Owner $id"

    fun teamName(ownerId: Int): String = data.teams.firstOrNull { ownerId in it.ownerIds }?.name ?: ""

    fun pipelineIds(request: JsonObject): List<String> = request.getAsJsonArray("pipelineIds")?.map { it.asString }.orEmpty()

    router.get("/mobile/v1/forecasting/config") { _ ->
        Reply.json(
            mapOf(
                "pipelines" to store.pipelines.filter { it.objectTypeId == "0-3" }.map {
                    mapOf("pipelineId" to it.pipelineId, "label" to it.label, "displayOrder" to it.displayOrder, "cadence" to (data.cadences[it.pipelineId] ?: "MONTH"))
                },
                "teams" to data.teams.map { mapOf("id" to it.id, "name" to it.name, "parentTeamId" to it.parentTeamId) },
                "categories" to CATEGORIES.mapIndexed { index, (value, label) -> mapOf("value" to value, "label" to label, "displayOrder" to index) }
            )
        )
    }

    // The selected team (the whole portal when none) with its child teams and its own members.
    router.post("/mobile/v1/forecasting/aggregated") { call ->
        val request = call.bodyObject
        val pipelines = pipelineIds(request)
        val period = period(request)
        val teamId = request.get("selectedTeamId")?.takeIf { !it.isJsonNull }?.asLong
        val team = teamId?.let { id -> data.teams.firstOrNull { it.id == id } ?: return@post Reply.notFound("team $id") }
        val portal = call.signedIn.user.portal
        val members = team?.let { membersOf(it) } ?: store.owners.map { it.id }.toSet()
        val directOwners = team?.ownerIds ?: store.owners.map { it.id }.filter { id -> data.teams.none { id in it.ownerIds } }
        Reply.json(
            mapOf(
                "teamOverview" to aggregate(call, team?.name ?: portal.name, portal.name, "team:${team?.id}", members, pipelines, period),
                "teams" to data.teams.filter { it.parentTeamId == team?.id }.associate {
                    it.id to aggregate(call, it.name, "${membersOf(it).size} members", "team:${it.id}", membersOf(it), pipelines, period)
                },
                "owners" to directOwners.associate { it.toLong() to aggregate(call, ownerName(it), teamName(it), "owner:$it", listOf(it), pipelines, period) }
            )
        )
    }

    router.post("/mobile/v1/forecasting/aggregated/owner") { call ->
        val request = call.bodyObject
        val ownerId = request.get("ownerId").asInt
        Reply.json(mapOf("owners" to mapOf(ownerId.toLong() to aggregate(call, ownerName(ownerId), teamName(ownerId), "owner:$ownerId", listOf(ownerId), pipelineIds(request), period(request)))))
    }

    router.post("/mobile/v1/forecasting/deals-by-owner") { call ->
        val request = call.bodyObject
        val categories = request.getAsJsonArray("categoryIds")?.map { it.asString }.orEmpty()
        val pipelines = pipelineIds(request).toSet()
        val all = store.list("0-3").filter { deal ->
            deal.properties["hubspot_owner_id"] == request.get("ownerId").asString && deal.properties["pipeline"] in pipelines &&
                (categories.isEmpty() || category(deal) in categories)
        }.sortedBy { it.properties["closedate"]?.toLongOrNull() ?: Long.MAX_VALUE }
        val offset = request.get("offset")?.asInt ?: 0
        val page = all.drop(offset).take(request.get("pageSize")?.asInt ?: 20)
        Reply.json(
            mapOf(
                "hasMore" to (offset + page.size < all.size),
                "offset" to offset + page.size,
                "total" to all.size,
                "results" to page.map { deal ->
                    mapOf(
                        "crmObjectId" to deal.id,
                        "crmObjectTypeId" to "0-3",
                        "primaryDisplay" to deal.properties["dealname"].orEmpty(),
                        "secondaryDisplay" to deal.properties["amount"]?.toDoubleOrNull()?.let { money(call, it) },
                        "meta" to listOfNotNull(stageOf(deal)?.let { mapOf("label" to "Deal stage", "value" to it.label) }),
                        "associationsDisplay" to null
                    )
                }
            )
        )
    }

    // Team -1 is the app's "no team" (the whole portal), as a missing team is.
    fun entityOf(request: JsonObject): String = request.get("teamId")?.takeIf { !it.isJsonNull && it.asLong != -1L }?.let { "team:${it.asLong}" }
        ?: request.get("ownerId")?.takeIf { !it.isJsonNull }?.let { "owner:${it.asLong}" } ?: "team:null"

    fun periodOf(request: JsonObject): Period = period(
        request.get("year").asInt,
        request.get("quarter")?.takeIf { !it.isJsonNull }?.asInt,
        request.get("month")?.takeIf { !it.isJsonNull }?.asInt
    )

    router.post("/mobile/v1/forecasting/submissions") { call ->
        val request = call.bodyObject
        val entity = entityOf(request)
        val pipelineId = request.string("pipelineId") ?: return@post Reply.error(400, "pipelineId missing")
        val period = periodOf(request)
        val history = data.submissions.filter { it.entity == entity && it.pipelineId == pipelineId && it.period == period.key }
        val owners = when {
            entity.startsWith("owner:") -> listOf(entity.removePrefix("owner:").toInt())
            entity == "team:null" -> store.owners.map { it.id }
            else -> data.teams.firstOrNull { "team:${it.id}" == entity }?.let { membersOf(it).toList() } ?: return@post Reply.notFound(entity)
        }
        val suggested = deals(owners, listOf(pipelineId), period).sumOf { (it.properties["amount"]?.toDoubleOrNull() ?: 0.0) * probability(it) }
        Reply.json(
            mapOf(
                "forecastId" to history.lastOrNull()?.id,
                "suggestedSubmitAmount" to suggested,
                "usersSubmissionTotal" to history.lastOrNull()?.let { money(call, it.amount) },
                "currencyCode" to call.signedIn.user.portal.currencyCode,
                "history" to history.reversed().map { mapOf("date" to it.at.toString(), "amount" to money(call, it.amount)) }
            )
        )
    }

    router.post("/mobile/v1/forecasting/submission/by-forecasting-id") { call ->
        val request = call.bodyObject
        val submission = Forecasting.Submission(
            store.nextId(), entityOf(request), request.string("pipelineId") ?: return@post Reply.error(400, "pipelineId missing"),
            periodOf(request).key, request.get("amount").asDouble, LocalDate.now(ZoneOffset.UTC)
        )
        data.submissions += submission
        Reply.json(mapOf("forecastId" to submission.id))
    }
}
