/*
 * Converts the response of MainFeedFirstLoadWithSportsQuery between JSON and its Data class,
 * handing each of the three sections to its own nested adapter. fromJson accepts the keys in any
 * order, while writeValue always writes news, posts and then sports.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.MainFeedFirstLoadWithSportsQuery

object ContentSectionsAdapter : Adapter<MainFeedFirstLoadWithSportsQuery.Data> {

    /**
     * Order matters: the index selectName returns is the position in this list, so 0 is news, 1 is
     * posts and 2 is sports.
     */
    private val RESPONSE_NAMES = listOf("news", "posts", "sports")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadWithSportsQuery.Data {
        var news: MainFeedFirstLoadWithSportsQuery.News? = null
        var posts: MainFeedFirstLoadWithSportsQuery.Posts? = null
        var sports: MainFeedFirstLoadWithSportsQuery.Sports? = null
        // Loops until selectName returns -1 at the end of the object; a repeated key simply
        // overwrites the value read earlier.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> news = FeedDataAdapter.obj(false).fromJson(reader, customScalarAdapters)
                1 -> posts = SuperTopPostsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                // Only sports goes through a buffered object adapter, which holds the whole object
                // in memory so the nested adapter can rewind over it.
                2 -> sports = TypenameFragmentAdapter13.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // All three sections are required: any one the loop left null makes missingField throw
        // instead of returning partial Data.
        return MainFeedFirstLoadWithSportsQuery.Data(
            news = news ?: missingField(reader, "news"),
            posts = posts ?: missingField(reader, "posts"),
            sports = sports ?: missingField(reader, "sports")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadWithSportsQuery.Data) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MainFeedFirstLoadWithSportsQuery.Data,
    ) {
        writer.name("news")
        FeedDataAdapter.obj(false).toJson(writer, customScalarAdapters, value.news)
        writer.name("posts")
        SuperTopPostsAdapter.obj(false).toJson(writer, customScalarAdapters, value.posts)
        writer.name("sports")
        TypenameFragmentAdapter13.obj(true).toJson(writer, customScalarAdapters, value.sports)
    }
}
