/*
 * Reads and writes the Data of the posts feed query, which combines two required root fields:
 * postQueries through FeedQueryAdapter and sports through ProfileTypenameAdapter. fromJson accepts
 * the keys in any order and picks the target by its index in RESPONSE_NAMES, then checks that each
 * one was found. toJson always writes postQueries first and sports second.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PostsFeedWithSportsQuery

object PostQueriesAndSportsAdapter : Adapter<PostsFeedWithSportsQuery.Data> {

    /**
     * The order of this list matters, because selectName returns 0 for "postQueries" and 1 for
     * "sports" to match the branches below.
     */
    private val RESPONSE_NAMES = listOf("postQueries", "sports")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedWithSportsQuery.Data {

        var _postQueries: PostsFeedWithSportsQuery.PostQueries? = null
        var _sports: PostsFeedWithSportsQuery.Sports2? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _postQueries = FeedQueryAdapter.obj().fromJson(reader, customScalarAdapters)
                // sports uses obj(true) so that ProfileTypenameAdapter gets a buffered object it
                // can read again, while postQueries is read in one pass.
                1 -> _sports = ProfileTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The checks run in list order, so when both keys are missing the error names postQueries.
        if (_postQueries == null) {
            missingField(reader, "postQueries")
        }
        if (_sports == null) {
            missingField(reader, "sports")
        }
        return PostsFeedWithSportsQuery.Data(
            postQueries = _postQueries,
            sports = _sports
        )

    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedWithSportsQuery.Data) {

        writer.name("postQueries")
        FeedQueryAdapter.obj().toJson(writer, customScalarAdapters, value.postQueries)

        writer.name("sports")
        ProfileTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.sports)
    }
}
