/*
 * Bridge, not library code: the old package name (com.apollographql.apollo3.api.json) of the served
 * Apollo Kotlin 4.0.0 JSON reader and writer, and `f`, the short name a shrinker gave JsonWriter.
 */
package com.apollographql.apollo3.api.json

typealias JsonReader = com.apollographql.apollo.api.json.JsonReader

typealias JsonWriter = com.apollographql.apollo.api.json.JsonWriter

/** Shrunk name of JsonWriter. */
typealias f = com.apollographql.apollo.api.json.JsonWriter
