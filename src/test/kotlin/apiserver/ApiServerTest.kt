/*
 * Writes a two-comment feed and a mutation rule into a fresh temporary folder, starts the server
 * on it, and talks to it over HTTP the way the app does. The post helper wraps a document and its
 * variables into a JSON body and returns only the data object. The comments helper reads the feed
 * for object n1. The test first checks filtering by arguments, then checks that a created comment
 * is written into the same feed and comes back on the next read. Each test gets its own folder and
 * server, which are removed afterwards.
 */
package apiserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valvorix.core.core_network.CommentListQuery
import com.valvorix.core.core_network.CreateCommentMutation
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The API server stand-in answers the app's own comment list and comment posting documents from a data folder. */
class ApiServerTest {
    private lateinit var dataDir: File
    private lateinit var server: ApiServer

    @Before
    fun start() {
        dataDir = Files.createTempDirectory("api-data").toFile()
        // The two comments belong to different objects, so the n1 query must drop c2 and return
        // only first.
        File(dataDir, "commentsQueries.json").writeText(
            """{"feed": [{"id": "c1", "objectClass": "NEWS", "objectId": "n1", "text": "first"},
                         {"id": "c2", "objectClass": "NEWS", "objectId": "n2", "text": "elsewhere"}]}"""
        )
        // The create mutation writes into commentsQueries.feed with two extra fields. ${'$'} puts
        // a literal dollar sign into the JSON, because the raw string would otherwise try to
        // interpolate it.
        File(dataDir, "mutations.json").writeText(
            """{"commentsMutations.create": {"to": "commentsQueries.feed", "with": {"created": "${'$'}now", "isDeleted": false}}}"""
        )
        // Port 0 lets the server pick a free port, which post reads back through port().
        server = ApiServer(0, dataDir)
    }

    @After
    fun stop() {
        server.stop()
        dataDir.deleteRecursively()
    }

    private fun post(document: String, variables: String): JsonObject {
        // The document's backslashes and quotes are escaped and the result is parsed as a JSON
        // string. Printing it back then yields a valid quoted string literal for the query field.
        val body = """{"query": ${JsonParser.parseString("\"" + document.replace("\\", "\\\\").replace("\"", "\\\"") + "\"")}, "variables": $variables}"""
        val response = HttpClient.newHttpClient().send(
            HttpRequest.newBuilder(URI("http://localhost:${server.port()}/graphql"))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body))
                .build(),
            HttpResponse.BodyHandlers.ofString()
        )
        // Only the data object is returned, so callers navigate from data downwards.
        return JsonParser.parseString(response.body()).asJsonObject.getAsJsonObject("data")
    }

    private fun comments(): List<String> {
        val feed = post(
            CommentListQuery.OPERATION_DOCUMENT,
            """{"objectClass": "NEWS", "objectId": "n1", "commentsCount": 10, "childrenCount": 3, "sort": "NEW"}"""
        ).getAsJsonObject("commentsQueries").getAsJsonObject("feed")
        return feed.getAsJsonArray("items").map { it.asJsonObject.get("text").asString }
    }

    @Test
    fun filtersByArgumentAndKeepsWhatMutationsWrite() {
        assertEquals(listOf("first"), comments())

        val created = post(
            CreateCommentMutation.document(),
            """{"objectClass": "NEWS", "objectId": "n1", "text": "hello"}"""
        ).getAsJsonObject("commentsMutations").getAsJsonObject("create")
        assertEquals("hello", created.get("text").asString)
        assertEquals("Comment", created.get("__typename").asString)

        // The comment written by the mutation is listed before the older comment under the NEW
        // sort.
        assertEquals(listOf("hello", "first"), comments())
    }
}
