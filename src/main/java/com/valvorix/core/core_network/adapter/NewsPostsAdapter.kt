/*
 * Handles the top-level Data of MainFeedFirstLoadQuery, which holds a "news" object and a "posts"
 * object. FeedResponseAdapter reads and writes news, and SuperTopPostsAdapter2 does the same for
 * posts. Reading accepts the two keys in either order, because each match only fills its own
 * local. Writing always emits news before posts.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.MainFeedFirstLoadQuery.Data
import com.valvorix.core.core_network.MainFeedFirstLoadQuery.News
import com.valvorix.core.core_network.MainFeedFirstLoadQuery.Posts

internal object NewsPostsAdapter : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("news", "posts")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Data {
        var news: News? = null
        var posts: Posts? = null
        while (true) {
            // Index 0 stands for "news" and 1 for "posts", in RESPONSE_NAMES order. Reordering
            // that list means renumbering these branches.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> news = FeedResponseAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> posts = SuperTopPostsAdapter2.obj().fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break
            }
        }
        // Both fields are required. Whichever was not read makes missingField fail, and news is
        // checked first.
        return Data(
            news = news ?: missingField(reader, "news"),
            posts = posts ?: missingField(reader, "posts")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) {
        writer.name("news")
        FeedResponseAdapter.obj().toJson(writer, customScalarAdapters, value.news)
        writer.name("posts")
        SuperTopPostsAdapter2.obj().toJson(writer, customScalarAdapters, value.posts)
    }
}
