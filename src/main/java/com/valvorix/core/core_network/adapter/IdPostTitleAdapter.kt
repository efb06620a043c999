/*
 * Reads and writes the post variant of a discussion's main info. It pairs a required string id
 * with an optional postTitle object, which DefaultValueAdapter11 converts. Both directions handle
 * the fields in the same order, id first and then postTitle.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DiscussionMainInfoQuery

object IdPostTitleAdapter : Adapter<DiscussionMainInfoQuery.OnPost> {

    /**
     * selectName returns an index into this list, so 0 stands for id and 1 for postTitle;
     * reordering the list would swap the branches below.
     */
    private val responseNames = listOf("id", "postTitle")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DiscussionMainInfoQuery.OnPost {
        var _id: String? = null
        var _postTitle: DiscussionMainInfoQuery.PostTitle? = null

        // The label names the while loop that the break inside the when leaves.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() accepts a JSON null here, so a null or absent postTitle both leave
                // the property null, and no missingField check follows for it.
                1 -> _postTitle =
                    DefaultValueAdapter11.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return DiscussionMainInfoQuery.OnPost(
            id = _id ?: missingField(reader, "id"),
            postTitle = _postTitle
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DiscussionMainInfoQuery.OnPost
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // A null postTitle is still written, as an explicit JSON null, through the nullable
        // wrapper.
        writer.name("postTitle")
        DefaultValueAdapter11.obj().nullable()
            .toJson(writer, customScalarAdapters, value.postTitle)
    }
}
