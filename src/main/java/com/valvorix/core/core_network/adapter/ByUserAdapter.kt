/*
 * Reads and writes the object that holds a single "ByUser" field as
 * GetUserCommentsQuery.CommentsQueries, passing the nested value to PagedItemsAdapter wrapped by
 * obj(). Reading collects the field in a loop and stops with missingField if it never came, while
 * writing emits the name and then the nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetUserCommentsQuery
import java.io.IOException

object ByUserAdapter : Adapter<GetUserCommentsQuery.CommentsQueries> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.CommentsQueries {
        var _byUser: GetUserCommentsQuery.ByUser? = null
        // selectName gives the field's index in RESPONSE_NAMES, so 0 means "ByUser" and any other
        // result ends the loop; a repeated "ByUser" keeps the last value read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            _byUser = PagedItemsAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        if (_byUser == null) {
            missingField(reader, "ByUser")
        }
        return GetUserCommentsQuery.CommentsQueries(
            ByUser = _byUser
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetUserCommentsQuery.CommentsQueries
    ) {
        writer.name("ByUser")
        PagedItemsAdapter.obj().toJson(writer, customScalarAdapters, value.ByUser)
    }

    private val RESPONSE_NAMES = listOf("ByUser")
}
