/*
 * Writes the variables of PostsFeedEditorialQuery as name and value pairs into an object the
 * caller has opened. pageNumber and pageSize are always sent. Each of the other five variables is
 * sent only when it is Optional.Present, so an Absent one leaves its key out entirely.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.PostsFeedEditorialQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SearchInputAdapter
import com.valvorix.core.core_network.type.adapter.SportIDAdapter

internal object PostsFeedEditorialVariablesWriter {

    fun write(writer: JsonWriter, value: PostsFeedEditorialQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("pageNumber")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)

        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)

        // The adapters are composed inside out: present() unwraps the Optional, and nullable()
        // then lets a Present(null) be written as JSON null before the inner adapter sees a value.
        if (value.language is Optional.Present) {
            writer.name("language")
            LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
        }
        if (value.sport is Optional.Present) {
            writer.name("sport")
            // list().nullable() writes sport as a JSON array of SportIDAdapter values, or as null
            // when the list itself is null.
            SportIDAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.sport)
        }
        if (value.tagId is Optional.Present) {
            writer.name("tagId")
            // tagId is an input object, so obj() wraps SearchInputAdapter to open and close its
            // own nested JSON object.
            SearchInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tagId)
        }
        if (value.isMain is Optional.Present) {
            writer.name("isMain")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMain)
        }
        if (value.isMainInSection is Optional.Present) {
            writer.name("isMainInSection")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMainInSection)
        }
    }
}
