/*
 * Maps one post item of GetBestPostsQuery between JSON and GetBestPostsQuery.Item. fromJson
 * collects each field into a nullable local as its key comes up, enforces the three required ones,
 * then builds the item. toJson emits all seven keys in the same fixed order. Nested objects are
 * delegated to other adapters, each wrapped with obj() so that it reads or writes its own braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetBestPostsQuery

object FeedItemAdapter2 : Adapter<GetBestPostsQuery.Item> {
    /**
     * Positions in this list are the branch numbers in fromJson, and toJson writes the keys in the
     * same order.
     */
    private val RESPONSE_NAMES = listOf("id", "title", "blog", "author", "publicationTime", "commentsCount", "reactions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBestPostsQuery.Item {
        var id: String? = null
        var title: GetBestPostsQuery.Title? = null
        var blog: GetBestPostsQuery.Blog? = null
        var author: List<GetBestPostsQuery.Author>? = null
        var publicationTime: Any? = null
        var commentsCount: Int? = null
        var reactions: GetBestPostsQuery.Reactions? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = DefaultValueAdapter22.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> blog = IdTitleAdapter8.obj().nullable().fromJson(reader, customScalarAdapters)
                // author arrives as a JSON array or null: two entries give a two-item list of
                // Author, and null leaves author null.
                3 -> author = UserAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                // publicationTime passes through NullableAnyAdapter, so whatever JSON value
                // arrives, including null, is stored untyped.
                4 -> publicationTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                5 -> commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                // reactions is read without nullable(), so it must be a JSON object, and its
                // absence is caught below.
                6 -> reactions = LikeCountAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField throws, so only id, commentsCount and reactions are mandatory, and the
        // other four fields may stay null.
        if (id == null) {
            missingField(reader, "id")
        }
        if (commentsCount == null) {
            missingField(reader, "commentsCount")
        }
        if (reactions == null) {
            missingField(reader, "reactions")
        }
        return GetBestPostsQuery.Item(id, title, blog, author, publicationTime, commentsCount, reactions)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBestPostsQuery.Item) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        DefaultValueAdapter22.obj().nullable().toJson(writer, customScalarAdapters, value.title)
        writer.name("blog")
        IdTitleAdapter8.obj().nullable().toJson(writer, customScalarAdapters, value.blog)
        writer.name("author")
        UserAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.author)
        writer.name("publicationTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationTime)
        writer.name("commentsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)
        writer.name("reactions")
        LikeCountAdapter.obj().toJson(writer, customScalarAdapters, value.reactions)
    }
}
