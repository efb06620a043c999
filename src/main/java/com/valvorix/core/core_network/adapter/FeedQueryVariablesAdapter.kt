/*
 * Writes the variables of PostsFeedPopularQuery as name/value pairs into the JSON object the
 * writer has open. pageNumber and pageSize are written on every call. language, sport and tagId
 * are optional and each goes through its own type adapter, with tagId written as a nested object
 * through obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.PostsFeedPopularQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SearchInputAdapter
import com.valvorix.core.core_network.type.adapter.SportIDAdapter

object FeedQueryVariablesAdapter 
{
    fun writeVariables(writer: JsonWriter, value: PostsFeedPopularQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: kotlin.Boolean) 
    {
        writer.name("pageNumber") 
        IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
        writer.name("pageSize") 
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        
            // Optional variables are written only when a value is present
            if (value.language is Optional.Present)
            {
                writer.name("language") 
                // present() unwraps the Optional.Present and nullable() lets its content be null.
                // Present(null) writes "language": null, while an absent language writes no key at
                // all, so the server sees the two cases differently.
                LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters,value.language)
            }
        
            if (value.sport is Optional.Present)
            {
                writer.name("sport") 
                SportIDAdapter.nullable().present().toJson(writer, customScalarAdapters,value.sport)
            }
        
            if (value.tagId is Optional.Present)
            {
                writer.name("tagId") 
                SearchInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,value.tagId)
            }
        
    }
}
