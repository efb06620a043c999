/*
 * Bridge, not library code: the generated network code names Apollo Kotlin's api package by its
 * 4.0 pre-release name (com.apollographql.apollo3.api), which Maven Central does not serve; each
 * name here hands on to the same member of the served Apollo Kotlin 4.0.0
 * (com.apollographql.apollo.api). Classes that the code reaches into (Operation.Data, Fragment.Data,
 * ...) are in Operations.kt.
 */
package com.apollographql.apollo3.api

import com.apollographql.apollo.api.evaluate as apolloEvaluate
import com.apollographql.apollo.api.list as apolloList
import com.apollographql.apollo.api.nullable as apolloNullable
import com.apollographql.apollo.api.obj as apolloObj
import com.apollographql.apollo.api.present as apolloPresent
import com.apollographql.apollo3.api.json.JsonReader

typealias Adapter<T> = com.apollographql.apollo.api.Adapter<T>
typealias CustomScalarAdapters = com.apollographql.apollo.api.CustomScalarAdapters
typealias EnumType = com.apollographql.apollo.api.EnumType
typealias ApolloResponse<D> = com.apollographql.apollo.api.ApolloResponse<D>
typealias Error = com.apollographql.apollo.api.Error
typealias Optional<V> = com.apollographql.apollo.api.Optional<V>
typealias CompiledField = com.apollographql.apollo.api.CompiledField

val StringAdapter: Adapter<String> = com.apollographql.apollo.api.StringAdapter
val IntAdapter: Adapter<Int> = com.apollographql.apollo.api.IntAdapter
val DoubleAdapter: Adapter<Double> = com.apollographql.apollo.api.DoubleAdapter
val BooleanAdapter: Adapter<Boolean> = com.apollographql.apollo.api.BooleanAdapter
val AnyAdapter: Adapter<Any> = com.apollographql.apollo.api.AnyAdapter
val NullableStringAdapter = com.apollographql.apollo.api.NullableStringAdapter
val NullableIntAdapter = com.apollographql.apollo.api.NullableIntAdapter
val NullableDoubleAdapter = com.apollographql.apollo.api.NullableDoubleAdapter
val NullableBooleanAdapter = com.apollographql.apollo.api.NullableBooleanAdapter
val NullableAnyAdapter = com.apollographql.apollo.api.NullableAnyAdapter

fun missingField(jsonReader: JsonReader, name: String): Nothing =
    com.apollographql.apollo.api.missingField(jsonReader, name)

fun <T> Adapter<T>.obj(buffered: Boolean = false) = apolloObj(buffered)

fun <T : Any> Adapter<T>.nullable() = apolloNullable()

fun <T> Adapter<T>.list() = apolloList()

/**
 * Apollo's PresentAdapter, typed for the Optional field itself: generated input adapters pass the
 * field after an `is Optional.Present` check, which Kotlin 2 does not narrow to Present<T> (and
 * some operations declare the field as Optional<*>).
 */
@Suppress("UNCHECKED_CAST")
fun <T> Adapter<T>.present(): Adapter<Optional<*>> = apolloPresent() as Adapter<Optional<*>>

fun possibleTypes(vararg typenames: String) = com.apollographql.apollo.api.possibleTypes(*typenames)

fun com.apollographql.apollo.api.BooleanExpression<com.apollographql.apollo.api.BTerm>.evaluate(
    variables: Set<String>?,
    typename: String?,
    deferredFragmentIdentifiers: Set<com.apollographql.apollo.api.DeferredFragmentIdentifier>?,
    path: List<Any>?,
) = apolloEvaluate(variables, typename, deferredFragmentIdentifiers, path)

/**
 * `Adapters` is the JVM class that holds Apollo's adapter functions; decompiled callers reach them
 * through it.
 */
object Adapters {
    val StringAdapter = com.apollographql.apollo.api.StringAdapter
    val NullableStringAdapter = com.apollographql.apollo.api.NullableStringAdapter
    val IntAdapter = com.apollographql.apollo.api.IntAdapter
    val NullableIntAdapter = com.apollographql.apollo.api.NullableIntAdapter
    val BooleanAdapter = com.apollographql.apollo.api.BooleanAdapter
    val NullableAnyAdapter = com.apollographql.apollo.api.NullableAnyAdapter
    fun <T> obj(adapter: Adapter<T>, buffered: Boolean = false) = adapter.apolloObj(buffered)
    fun <T : Any> nullable(adapter: Adapter<T>) = adapter.apolloNullable()
    fun <T> list(adapter: Adapter<T>) = adapter.apolloList()
}
