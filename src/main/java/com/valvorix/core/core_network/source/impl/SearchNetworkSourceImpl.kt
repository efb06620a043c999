/*
 * Runs SearchQuery for the given pattern and maps the returned object pages into a SearchResult
 * wrapped in OperationResult. Failures are returned rather than thrown: cancellation becomes
 * RequestCanceledException, other exceptions are passed through as they are, and a null mapping
 * result becomes an Error.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.errors.RequestCanceledException
import com.valvorix.common.common_models.domain.search.SearchResult
import com.valvorix.core.core_network.SearchQuery
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.RecommendationsMapper
import com.valvorix.core.core_network.source.SearchNetworkSource
import java.util.concurrent.CancellationException

class SearchNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val localeMapper: LanguageMapper,
    private val searchMapper: RecommendationsMapper
) : SearchNetworkSource {

    override suspend fun search(
        pattern: String,
        locale: String?
    ): OperationResult<SearchResult> {
        return try {
            val queryResponse = apolloClient.query(
                SearchQuery(
                    pattern = pattern
                )
            ).execute()

            // The mapper also receives null when the response has no object pages
            val searchResults = with(searchMapper) {
                // When toSearchResults yields null, the early return gives an Error with the
                // response's own exception, or EmptyServerDataException("SearchQuery") when there
                // is none.
                queryResponse.data?.searchQueries?.search?.objectPages.toSearchResults()
            }
                ?: return OperationResult.Error(queryResponse.exception ?: EmptyServerDataException("SearchQuery"))

            OperationResult.Success(
                SearchResult(
                    searchResult = searchResults
                )
            )
        } catch (ex: CancellationException) {
            // This catch must stay ahead of the Exception catch, because
            // java.util.concurrent.CancellationException is itself an Exception and would
            // otherwise be reported as a plain error. Cancellation is returned as a result here,
            // not rethrown.
            OperationResult.Error(RequestCanceledException("SearchQuery Canceled"))
        } catch (ex: Exception) {
            OperationResult.Error(ex)
        }
    }
}
