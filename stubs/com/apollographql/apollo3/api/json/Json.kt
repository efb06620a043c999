/*
 * Bridge, not library code: the old package name (com.apollographql.apollo3.api.json) of the served
 * Apollo Kotlin 4.0.0 JSON reader and writer.
 */
package com.apollographql.apollo3.api.json

typealias JsonReader = com.apollographql.apollo.api.json.JsonReader

typealias JsonWriter = com.apollographql.apollo.api.json.JsonWriter
