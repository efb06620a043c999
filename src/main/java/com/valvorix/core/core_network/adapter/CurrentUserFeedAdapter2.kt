/*
 * Reads and writes the PostQueries selection of PostsDraftsByUserIdQuery, whose only field
 * currentUserFeed is a nullable object handled by TypenameAndThirdFragmentAdapter. Both directions
 * wrap that adapter the same way. A JSON null or an absent key leaves currentUserFeed null without
 * an error, since no missingField check follows the loop.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PostsDraftsByUserIdQuery

object CurrentUserFeedAdapter2 : Adapter<PostsDraftsByUserIdQuery.PostQueries> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsDraftsByUserIdQuery.PostQueries {

        var __currentUserFeed: PostsDraftsByUserIdQuery.CurrentUserFeed? = null

        while (true) {

            when (reader.selectName(FIELD_NAMES)) {

                // obj(true) buffers the nested object before passing it on, which an inner adapter
                // needs if it rewinds and reads the object more than once.
                0 -> __currentUserFeed = TypenameAndThirdFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

                else -> break

            }

        }

        return PostsDraftsByUserIdQuery.PostQueries(

            currentUserFeed = __currentUserFeed

        )

    }



    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsDraftsByUserIdQuery.PostQueries) {

        writer.name("currentUserFeed")

        TypenameAndThirdFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentUserFeed)

    }



    private val FIELD_NAMES = listOf("currentUserFeed") 

}
