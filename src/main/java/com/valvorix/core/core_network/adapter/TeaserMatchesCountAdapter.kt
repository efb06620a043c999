/*
 * Serializes a variable of the popular-teaser-matches query by writing teaserMatchesCount as a
 * JSON integer under that name; nothing is read back here.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetPopularTeaserMatchesQuery

object TeaserMatchesCountAdapter {
    fun write(
        writer: JsonWriter,
        value: GetPopularTeaserMatchesQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("teaserMatchesCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.teaserMatchesCount)
    }
}
