/*
 * Starts the app against a MockWebServer holding two queued answers and takes the search network
 * source from the network component. The same search is sent twice: the first call gets the tag
 * answer and the second the error answer. It then checks the request body that reached the server.
 */
package com.valvorix.core.core_network

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.search.SearchResult
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.di.NetworkComponentHolder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.arsenal.AppRun

/**
 * The search network source, built by the app's network component against an HTTP server on this
 * machine: an answer with a tag becomes the mapper's search model, an answer holding only a GraphQL
 * error becomes the source's error result.
 */
@RunWith(RobolectricTestRunner::class)
class SearchNetworkSourceTest {

    @Test
    fun aTagAnswerIsMappedAndAGraphQLErrorIsTheErrorResult() = runBlocking {
        val server = MockWebServer()
        // Queued answers are served in order, one per request, so this tag page answers the first
        // search.
        server.enqueue(
            MockResponse().setBody(
                """{"data": {"searchQueries": {"search": {"objectPages": [{"type": "TAG", "objects": [{"__typename": "Tag",
                   "id": "1", "type": "TEAM", "title": {"defaultValue": "Northbridge FC"}, "logo": {"url": "http://localhost/l.png"},
                   "sport": {"id": "FOOTBALL", "name": {"defaultValue": "Football"}}, "extra": {"__typename": "TagTeamExtra"},
                   "statObject": {"__typename": "statTeam", "id": "st1"}}]}]}}}}"""
            )
        )
        // The second search gets only a GraphQL error and null data.
        server.enqueue(MockResponse().setBody("""{"errors": [{"message": "search is down"}], "data": null}"""))
        // The app builds its network client on start from the API address setting: point it at this server.
        val run = AppRun()
        run.settings().networkSettingsRepository.setApiUrl(server.url("/graphql").toString())
        // Restarting makes the app build its network client again from the stored address.
        run.restart()
        // The network component is read from the holder's private static field, made accessible by
        // reflection.
        val holder = NetworkComponentHolder::class.java.getDeclaredField("instance").apply { isAccessible = true }
        val source = (holder.get(null) as ComponentDependencies).searchNetworkSource()

        // The single result carries the tag's id, its title's default value as the name and its
        // sport's name.
        val found = (source.search("north", null) as OperationResult.Success<SearchResult>).value.searchResult.single()
        assertEquals(listOf("1", "Northbridge FC", "Football"), listOf(found.tagId, found.name, found.sport))
        // The error-only answer comes back as an Error holding EmptyServerDataException.
        assertTrue((source.search("north", null) as OperationResult.Error).exception is EmptyServerDataException)
        // takeRequest gives the first recorded request. The text between "pattern":" and the next
        // quote is the query the source sent.
        assertEquals("north", server.takeRequest().body.readUtf8().substringAfter("\"pattern\":\"").substringBefore('"'))
        server.shutdown()
    }
}
