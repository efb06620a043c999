/*
 * Reads and writes the Posts object of MainFeedFirstLoadQuery, which holds two nullable nested
 * objects, superTop and posts. Both are handled by TypenameAdapter6 wrapped in obj(true) and
 * nullable(), so a JSON null maps to a Kotlin null and a JSON object is passed to the inner
 * adapter in buffered form.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.MainFeedFirstLoadQuery

object SuperTopPostsAdapter2 : Adapter<MainFeedFirstLoadQuery.Posts> {
    private val RESPONSE_NAMES = listOf("superTop", "posts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadQuery.Posts {
        var superTop: MainFeedFirstLoadQuery.SuperTopPosts? = null
        var posts: MainFeedFirstLoadQuery.PostsFeed? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The true argument to obj makes the nested object buffered, which lets an inner
                // adapter rewind over it; nullable() returns null for a JSON null without calling
                // the inner adapter.
                0 -> superTop = TypenameAdapter6.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> posts = TypenameAdapter6.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Neither key is required: a missing key simply leaves its variable null, so no
        // missingField check is made.
        return MainFeedFirstLoadQuery.Posts(
            superTop = superTop,
            posts = posts
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MainFeedFirstLoadQuery.Posts
    ) {
        writer.name("superTop")
        TypenameAdapter6.obj(true).nullable().toJson(writer, customScalarAdapters, value.superTop)
        writer.name("posts")
        TypenameAdapter6.obj(true).nullable().toJson(writer, customScalarAdapters, value.posts)
    }
}
