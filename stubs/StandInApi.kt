// Stand-in for the survey service's GraphQL API, which can't be reached here. It serves HTTP on
// 127.0.0.1 and answers the seven operations that the SDK sends, computed from its own data file
// (stand-in-api.json: sources with the application ids they allow, surveys with their trigger and
// delay) and from what it was sent. It is built into the test class path only.
package com.fenvovik.sdk.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

class StandInApi(port: Int = 0) : AutoCloseable {
    /** An operation as it was received: its name and its variables. */
    data class Received(val operation: String, val variables: JSONObject)

    private class Author(val sourceId: String, var traits: Map<String, String>? = null)

    private val data = JSONObject(javaClass.getResource("/stand-in-api.json")!!.readText())
    private val authors = mutableMapOf<String, Author>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** Every operation received, in order. */
    val received: MutableList<Received> = CopyOnWriteArrayList()

    val serverUrl: String get() = "http://127.0.0.1:${server.address.port}/graphql"
    val widgetUrl: String get() = "http://127.0.0.1:${server.address.port}/widget"

    init {
        server.createContext("/graphql", ::handle)
        server.start()
    }

    /** The variables of each operation received under that name. */
    fun variablesOf(operation: String): List<JSONObject> =
        received.filter { it.operation == operation }.map { it.variables }

    /** The events (TrackEvent and TrackCustomEvent) received, by their event name. */
    fun eventsNamed(name: String): List<JSONObject> =
        (variablesOf("TrackEvent") + variablesOf("TrackCustomEvent")).filter { it.getString("name") == name }

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val request = JSONObject(exchange.requestBody.readBytes().decodeToString())
        val operation = request.getString("operationName")
        val variables = request.optJSONObject("variables") ?: JSONObject()
        received.add(Received(operation, variables))
        val body = try {
            JSONObject().put("data", answer(operation, variables))
        } catch (e: IllegalArgumentException) {
            JSONObject().put("data", JSONObject.NULL)
                .put("errors", JSONArray().put(JSONObject().put("message", e.message)))
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(operation: String, variables: JSONObject): JSONObject = synchronized(this) {
        when (operation) {
            "CheckIfAppIsAllowed" -> {
                val app = variables.optJSONObject("mobile")?.optString("app")
                val allowed = findSource(variables.getString("sourceId"))?.let { allows(it, app) } ?: false
                JSONObject().put("checkIfAppIsAllowed", JSONObject().put("allowed", allowed))
            }
            "GetAnonymousId" -> {
                val sourceId = requireSource(variables.getString("sourceId")).getString("id")
                val anonymousId = UUID.randomUUID().toString()
                authors[anonymousId] = Author(sourceId)
                JSONObject().put("getAuthor", JSONObject().put("anonymousID", anonymousId))
            }
            "TrackEvent" -> {
                requireSource(variables.getString("sourceId"))
                val page = variables.optJSONObject("primaryData")?.optString("pageName", null)
                val survey = if (variables.getString("name") == "CHANGE_PAGE") findSurvey(variables, "page", page) else null
                JSONObject().put("addEvent", JSONObject().put("triggerInfo", triggerInfo(survey)))
            }
            "TrackCustomEvent" -> {
                requireSource(variables.getString("sourceId"))
                val survey = findSurvey(variables, "customEvent", variables.getString("customName"))
                JSONObject().put("addCustomEvent", JSONObject().put("triggerInfo", triggerInfo(survey)))
            }
            "IdentifySourceAuthorByAnonymousID" -> {
                val sourceId = requireSource(variables.getString("sourceID")).getString("id")
                val anonymousId = variables.getString("anonymousID")
                val customData = variables.getJSONObject("customData")
                val traits = customData.keys().asSequence().sorted().associateWith { customData.get(it).toString() }
                val known = authors.entries.firstOrNull { it.value.sourceId == sourceId && it.value.traits == traits }
                authors.getOrPut(anonymousId) { Author(sourceId) }.traits = traits
                JSONObject().put("identifySourceAuthorByAnonymousID", known?.key ?: anonymousId)
            }
            "CheckIfCanUseWidgetWithSurvey" -> {
                val survey = surveys().firstOrNull { it.getString("id") == variables.getString("surveyID") }
                val canUse = survey != null && allows(requireSource(survey.getString("sourceId")), variables.optString("mobileApp"))
                JSONObject().put("checkIfCanUseWidgetWithSurvey", JSONObject().put("canUse", canUse).put("overlay", JSONObject.NULL))
            }
            "DebugWidget" -> {
                val source = requireSource(variables.getString("id"))
                val report = StringBuilder("Source ${source.getString("id")} allows ${source.getJSONArray("applicationIds").join(", ")}\n")
                surveys().filter { it.getString("sourceId") == source.getString("id") }.forEach {
                    val trigger = if (it.has("page")) "page ${it.getString("page")}" else "custom event ${it.getString("customEvent")}"
                    report.append("Survey ${it.getString("id")}: on $trigger after ${it.getInt("delay")}s\n")
                }
                JSONObject().put("debugWidget", report.toString())
            }
            else -> throw IllegalArgumentException("Unknown operation $operation")
        }
    }

    private fun objects(name: String) = data.getJSONArray(name).let { array -> List(array.length()) { array.getJSONObject(it) } }

    private fun surveys() = objects("surveys")

    private fun findSource(id: String): JSONObject? = objects("sources").firstOrNull { it.getString("id") == id }

    private fun requireSource(id: String) = requireNotNull(findSource(id)) { "Unknown source $id" }

    private fun allows(source: JSONObject, app: String?): Boolean =
        source.getJSONArray("applicationIds").let { ids -> List(ids.length()) { ids.getString(it) }.contains(app) }

    private fun findSurvey(variables: JSONObject, trigger: String, value: String?): JSONObject? =
        surveys().firstOrNull {
            value != null && it.getString("sourceId") == variables.getString("sourceId") && it.optString(trigger, null) == value
        }

    private fun triggerInfo(survey: JSONObject?): JSONObject = JSONObject()
        .put("activate", survey != null)
        .put("surveyId", survey?.getString("id") ?: JSONObject.NULL)
        .put("activateParam", survey?.let { JSONObject().put("delay", it.getInt("delay")) } ?: JSONObject.NULL)
        .put("customizationParam", JSONObject.NULL)
}
