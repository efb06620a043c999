/*
 * Reads and writes the news object of the user-comments query. It first reads __typename, then,
 * only if that type matches News, rewinds and parses the same object again through IdTitleAdapter4
 * into onNews. Writing mirrors this: it emits __typename and then onNews, if present, in the same
 * object.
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

object TypenameNewsAdapter : Adapter<GetUserCommentsQuery.News> {
    private val FIELD_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.News {
        var typename: String? = null
        // Only __typename is selected here; the other keys are read in the second pass after the
        // rewind.
        while (reader.selectName(FIELD_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Without __typename the object cannot be dispatched, so this throws
        // IllegalStateException.
        typename ?: throw IllegalStateException("__typename was not found")
        var onNews: GetUserCommentsQuery.OnNews? = null
        // The typename is checked against the type set containing "News". The check also receives
        // the false variables and deferred fragment identifiers held by customScalarAdapters.
        if (possibleTypes("News").evaluate(
                customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            // Rewinding returns to the start of this object so the fragment adapter sees every
            // field, which needs a reader that supports rewinding. Any other type leaves onNews
            // null.
            reader.rewind()
            onNews = IdTitleAdapter4.fromJson(reader, customScalarAdapters)
        }
        return GetUserCommentsQuery.News(
            __typename = typename,
            onNews = onNews
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.News) =
        writeValue(writer, customScalarAdapters, value)

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.News) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No field name is written before it, so whatever IdTitleAdapter4 emits lands in the same
        // object as __typename.
        if (value.onNews != null) {
            IdTitleAdapter4.toJson(writer, customScalarAdapters, value.onNews)
        }
    }
}
