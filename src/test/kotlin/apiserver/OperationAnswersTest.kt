/*
 * Sends each listed generated operation's own document, name and variables to a server started on
 * a copy of the sample data folder. Every answer is then parsed with that operation's generated
 * response adapters. Failures are collected rather than thrown, so one run reports every failing
 * operation, and the whole list is compared with an empty list at the end. Operation objects are
 * built by reflection from their class names, so their constructor arguments are filler values and
 * only the JSON variables reach the server.
 */
package apiserver

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.parseResponse
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Files
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The documents the jobs send, answered by the API server stand-in from the sample data, parse with
 * the operations' own generated adapters: a document that selects other fields than its adapter reads
 * (or an adapter that reads a field with another type's adapter) fails here.
 */
class OperationAnswersTest {

    /**
     * Each entry pairs a generated class name with the variables JSON sent for it. A name with no
     * class in com.valvorix.core.core_network makes Class.forName throw, which ends the loop.
     */
    private val operations = listOf(
        "MainFeedFirstLoadQuery" to """{"postsPageSize": 5, "newsPageSize": 5, "isMain": true}""",
        "SportsListQuery" to "{}",
        "NewsFeedQuery" to """{"pageNumber": 1, "pageSize": 5}""",
        "NewsFeedWithSportsQuery" to """{"pageNumber": 1, "pageSize": 5, "sport": ["FOOTBALL"]}""",
        "PostsFeedQuery" to """{"pageNumber": 2, "pageSize": 5}""",
        "PostsByIdQuery" to """{"id": "p1", "childrenCount": 3, "commentsForLoad": 10}""",
        "CommentListThreadQuery" to """{"objectClass": "NEWS", "objectId": "n1", "cursor": "", "childrensCount": 3, "parentId": "cn1-1"}""",
        "GetChatMessagesQuery" to """{"chatroomId": "chat1", "count": 20}""",
        "SearchQuery" to """{"pattern": "north"}""",
        "GetUserCommentsQuery" to """{"userId": "u2", "page": 1, "pageSize": 10}""",
        "MatchCenterQuery" to """{"date": "2026-12-14", "language": "EN", "timezone": "UTC"}""",
        "GetTagTeamHeaderDataByIdQuery" to """{"id": "1"}""",
    )

    @Test
    fun answersParseWithTheGeneratedAdapters() {
        val data = Files.createTempDirectory("api-data").toFile()
        // The server works on a throwaway copy, not the sample folder itself. The source path is
        // resolved against the test run's working directory.
        File("stubs/apiserver/data").copyRecursively(data)
        val server = ApiServer(0, data)
        val failures = mutableListOf<String>()
        try {
            for ((name, variables) in operations) {
                @Suppress("UNCHECKED_CAST")
                val operation = instance(Class.forName("com.valvorix.core.core_network.$name")) as Operation<Operation.Data>
                val body = JsonObject().apply {
                    addProperty("query", operation.document())
                    add("variables", JsonParser.parseString(variables))
                    addProperty("operationName", operation.name())
                }.toString()
                val answer = HttpClient.newHttpClient().send(
                    HttpRequest.newBuilder(URI("http://localhost:${server.port()}/graphql"))
                        .header("Content-Type", "application/json")
                        .POST(HttpRequest.BodyPublishers.ofString(body)).build(),
                    HttpResponse.BodyHandlers.ofString(),
                ).body()
                // CustomScalarAdapters.Empty registers no custom scalar mappings for the parse.
                val response = operation.parseResponse(
                    BufferedSourceJsonReader(Buffer().writeUtf8(answer)),
                    customScalarAdapters = CustomScalarAdapters.Empty,
                )
                // Any of these adds one line naming the operation: an exception (reported by its
                // cause when it has one), GraphQL errors, or null data. A clean parse adds
                // nothing.
                when {
                    response.exception != null -> failures += "$name: ${response.exception?.cause ?: response.exception}"
                    !response.errors.isNullOrEmpty() -> failures += "$name: ${response.errors}"
                    response.data == null -> failures += "$name: no data"
                }
            }
        } finally {
            // This runs even when a send, parse or reflection call throws, so the server is always
            // stopped and the copy deleted.
            server.stop()
            data.deleteRecursively()
        }
        assertEquals(emptyList<String>(), failures)
    }

    /** Builds an operation through its fullest constructor; the variables sent are the ones above. */
    private fun instance(type: Class<*>, depth: Int = 0): Any? = when {
        // Primitive and boxed types get fixed filler values, Optional parameters stay Absent,
        // lists are empty and enums take their first constant.
        type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType -> 1
        type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType -> 1L
        type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType -> 1.0
        type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType -> false
        type == String::class.java || type == Any::class.java -> "1"
        type == Optional::class.java -> Optional.Absent
        type == List::class.java -> emptyList<Any>()
        type.isEnum -> type.enumConstants.first()
        // Past depth 4, nested types become null, which bounds the recursion through types that
        // contain one another.
        depth > 4 -> null
        else -> type.declaredConstructors
            .filter { it.parameterTypes.lastOrNull()?.name != "kotlin.jvm.internal.DefaultConstructorMarker" }
            .maxByOrNull { it.parameterCount }
            ?.let { constructor ->
                constructor.isAccessible = true
                // The constructor with the most parameters is chosen. Kotlin's synthetic
                // default-argument constructors, whose last parameter is DefaultConstructorMarker,
                // are skipped. Each parameter is built recursively one level deeper, and a type
                // with no usable constructor yields null.
                constructor.newInstance(*constructor.parameterTypes.map { instance(it, depth + 1) }.toTypedArray())
            }
    }
}
