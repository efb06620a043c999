/*
 * Converts the posts block of the main feed's first load between JSON and
 * MainFeedFirstLoadWithSportsQuery.Posts, which pairs an optional superTop object with an optional
 * posts object. Each nested object is buffered with obj(true) and passed to ContentWrapperAdapter
 * or CommentTypedAdapter, and toJson writes superTop before posts.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.MainFeedFirstLoadWithSportsQuery

public object SuperTopPostsAdapter : Adapter<MainFeedFirstLoadWithSportsQuery.Posts> {
    private val FIELD_NAMES = listOf<String>("superTop", "posts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadWithSportsQuery.Posts {
        var superTop: MainFeedFirstLoadWithSportsQuery.SuperTop? = null
        // posts holds a single nullable Post object, read below without list().
        var posts: com.valvorix.core.core_network.MainFeedFirstLoadWithSportsQuery.Post? = null

        // Fields are matched by their index in FIELD_NAMES, so the 0 and 1 branches depend on the
        // order superTop, posts. Reordering that list without changing the branches would swap the
        // two fields.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> superTop = ContentWrapperAdapter.obj(true).nullable().fromJson(reader,
                        customScalarAdapters)
                1 -> posts = CommentTypedAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MainFeedFirstLoadWithSportsQuery.Posts(superTop, posts)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadWithSportsQuery.Posts) {
        writer.name("superTop")
        ContentWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.superTop)
        writer.name("posts")
        CommentTypedAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.posts)
    }
}
