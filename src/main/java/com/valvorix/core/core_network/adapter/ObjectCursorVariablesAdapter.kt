/*
 * Writes the five variables of CommentListThreadQuery (objectClass, objectId, cursor,
 * childrensCount and parentId) as name/value pairs into the JSON object the writer has open. Every
 * variable is written on each call in this fixed order: objectClass through ObjectClassAdapter,
 * childrensCount through IntAdapter, and the rest through StringAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.CommentListThreadQuery
import com.valvorix.core.core_network.type.adapter.ObjectClassAdapter

object ObjectCursorVariablesAdapter 
{
    fun writeVariables(writer: JsonWriter, value: CommentListThreadQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: kotlin.Boolean) 
    {
        writer.name("objectClass") 
        ObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)
        writer.name("objectId") 
        StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
        writer.name("cursor") 
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("childrensCount") 
        IntAdapter.toJson(writer, customScalarAdapters, value.childrensCount)
        writer.name("parentId") 
        StringAdapter.toJson(writer, customScalarAdapters, value.parentId)
    }
}
