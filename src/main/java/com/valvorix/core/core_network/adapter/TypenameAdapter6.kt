/*
 * Reads and writes the PostsFeed selection of MainFeedFirstLoadQuery, which combines the
 * __typename field with the fields of a fragment handled by ItemsPageAdapter in the same JSON
 * object. fromJson first picks out __typename, then rewinds and lets the fragment adapter parse
 * the whole object. Only after that does it check that __typename was found. toJson writes
 * __typename and then the fragment's fields into one flat object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.MainFeedFirstLoadQuery
import com.valvorix.core.core_network.fragment.ItemsPageAdapter

object TypenameAdapter6 : Adapter<MainFeedFirstLoadQuery.PostsFeed> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedFirstLoadQuery.PostsFeed {

        var __typename: String? = null

        while (true) {

            when (reader.selectName(FIELD_NAMES)) {

                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break

            }

        }
        // The fragment adapter reads the same object again from its start
        reader.rewind()
        // rewind works only on a reader that can go back, such as the buffered one that an
        // obj(true) wrapper provides.
        val postMainFeedFragment = ItemsPageAdapter.fromJson(reader, customScalarAdapters)

        // Because this check comes after the fragment parse, a failure inside ItemsPageAdapter
        // surfaces before a missing __typename is reported.
        if (__typename == null) {
            missingField(reader, "__typename")
        }

        return MainFeedFirstLoadQuery.PostsFeed(

            typename = __typename,

            postMainFeedFragment = postMainFeedFragment

        )

    }



    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedFirstLoadQuery.PostsFeed) {

        writer.name("__typename")

        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // The fragment's fields go into the object already opened for __typename, so the output is
        // one flat object rather than a nested one.
        ItemsPageAdapter.toJson(writer, customScalarAdapters, value.postMainFeedFragment)

    }



    private val FIELD_NAMES = listOf("__typename") 

}
