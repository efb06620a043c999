/*
 * Writes the variables of TagsMainFeedFirstLoadQuery as JSON name and value pairs: tagId as an
 * object through SearchInputAdapter, language through LanguageAdapter, and pageSize and pageNumber
 * as integers.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.TagsMainFeedFirstLoadQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SearchInputAdapter

object TagLanguagePagingAdapter {
    /**
     * Expects the caller to have opened the enclosing JSON object already. It emits the four names
     * in a fixed order, always writes all four because none is optional, and never closes the
     * object itself.
     */
    fun writeTagLanguagePaging(writer: JsonWriter, value: TagsMainFeedFirstLoadQuery, customScalarAdapters: CustomScalarAdapters, fromJson: Boolean) {
        writer.name("tagId")
        SearchInputAdapter.obj().toJson(writer, customScalarAdapters, value.tagId)
        writer.name("language")
        LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        writer.name("pageNumber")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
    }
}
