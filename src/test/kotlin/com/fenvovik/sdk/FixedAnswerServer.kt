/*
 * Serves fixed GraphQL answers from a local HTTP server. Each POST to /graphql is answered with
 * the body mapped to its operationName, and environment and client point a ToldClient at this
 * server. close stops the server at once.
 */
package com.fenvovik.sdk

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.json.JSONObject

/** Answers each operation with the given response body, for the answers the stand-in never gives. */
internal class FixedAnswerServer(private val answers: Map<String, String>) : AutoCloseable {
    /**
     * Port 0 takes any free port, and the real port is read back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/graphql") { exchange ->
            val operation = JSONObject(exchange.requestBody.readBytes().decodeToString()).getString("operationName")
            // getValue throws for an operation that has no entry in answers, so that request gets
            // no answer body.
            val bytes = answers.getValue(operation).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    val environment = ToldEnvironment.Custom(serverUrl = "http://127.0.0.1:${server.address.port}/graphql", widgetUrl = "")
    val client = ToldClient(environment)

    override fun close() = server.stop(0)
}
