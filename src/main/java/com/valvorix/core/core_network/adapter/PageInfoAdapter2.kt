/*
 * Parses and writes the Teaser object of TagsMainFeedFirstLoadWithTeaserQuery, made of two
 * optional lists, last and next, and one optional object, current. Each field goes to its own
 * adapter wrapped by obj(true), which buffers the nested object so the wrapped adapter can rewind
 * over it. None of the three is required: a field that is absent or null stays null. toJson writes
 * all three names in the order last, next, current.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.TagsMainFeedFirstLoadWithTeaserQuery
import java.io.IOException

internal object PageInfoAdapter2 : Adapter<TagsMainFeedFirstLoadWithTeaserQuery.Teaser> {
    /**
     * selectName returns the position of the matched name in this list. The indexes 0, 1 and 2 in
     * fromJson must therefore follow this order.
     */
    private val responseNames = listOf("last", "next", "current")

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TagsMainFeedFirstLoadWithTeaserQuery.Teaser {
        var _last: List<TagsMainFeedFirstLoadWithTeaserQuery.Last?>? = null
        var _next: List<TagsMainFeedFirstLoadWithTeaserQuery.Next?>? = null
        var _current: TagsMainFeedFirstLoadWithTeaserQuery.Current? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // The wrappers apply from the inside out: each element may be null, and the whole
                // list may be null. For example, "last": [null, {...}] gives a two-entry list
                // whose first entry is null, while "last": null gives null.
                0 -> _last = TypedFragmentDetailAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> _next = CommentFragmentWrapperAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // current is a single object rather than an array, so it has only nullable() and
                // no list() wrapper.
                2 -> _current = TypenameFragmentRefAdapter.obj(true)
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TagsMainFeedFirstLoadWithTeaserQuery.Teaser(
            last = _last,
            next = _next,
            current = _current
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagsMainFeedFirstLoadWithTeaserQuery.Teaser,
    ) {
        writer.name("last")
        // The same wrapper chain as in fromJson is used here, so null lists and null elements are
        // written back as JSON null.
        TypedFragmentDetailAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.last)

        writer.name("next")
        CommentFragmentWrapperAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.next)

        writer.name("current")
        TypenameFragmentRefAdapter.obj(true)
                .nullable()
                .toJson(writer, customScalarAdapters, value.current)
    }
}
