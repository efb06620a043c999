/*
 * Decodes the Post field of the user-comments query, whose concrete GraphQL type is known only
 * from __typename. The loop reads __typename, and when it names Post the reader is rewound so that
 * IdTitleAdapter5 reads the same object into onPost. Encoding writes __typename and then the
 * onPost fields, if present, into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.GetUserCommentsQuery

object PostableAdapter : Adapter<GetUserCommentsQuery.Post> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.Post {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        var onPost: GetUserCommentsQuery.OnPost? = null
        if (__typename == null) {
            // A missing __typename ends decoding with IllegalStateException rather than
            // missingField, because the type test below cannot run without it.
            throw IllegalStateException("__typename was not found")
        } else {
            // evaluate is true only when __typename is among the possible types, here Post. So
            // "Post" fills onPost, while "Comment" leaves it null.
            if (possibleTypes("Post").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onPost = IdTitleAdapter5.fromJson(reader, customScalarAdapters)
            }
        }
        return GetUserCommentsQuery.Post(
            __typename = __typename,
            onPost = onPost
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.Post) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onPost != null) {
            IdTitleAdapter5.toJson(writer, customScalarAdapters, value.onPost)
        }
    }
}
