/*
 * Bridge, not library code: short names that a shrinker gave Apollo Kotlin's api classes and
 * members, as some generated operations and adapters call them. Each hands on to the served Apollo
 * Kotlin 4.0.0 (through the com.apollographql.apollo3.api bridge names):
 *   a<T>  = Adapter (a = fromJson, b = toJson)     n    = CustomScalarAdapters
 *   a0    = Operation (a0.a = Operation.Data)      e0<D> = Query, x<D> = Mutation
 *           (a = serializeVariables, b = document, c = ignoreErrors, d = name)
 *   b     = the Adapters functions (a = list, b = nullable, c and d = obj; d with two more
 *           arguments is obj's default-argument form: bit 0 of the mask means "buffered left out")
 *   d()   = obj() on an adapter, b() = nullable() and a() = list() on an adapter
 *   f.a   = missingField
 *   BooleanExpressions.a = evaluate, BooleanExpressions.c = possibleTypes
 */
package com.apollographql.apollo3.api

import com.apollographql.apollo.api.evaluate as apolloEvaluate
import com.apollographql.apollo.api.list as apolloList
import com.apollographql.apollo.api.nullable as apolloNullable
import com.apollographql.apollo.api.obj as apolloObj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

typealias n = CustomScalarAdapters

interface a<T> : Adapter<T> {
    fun a(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T

    fun b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
        a(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
        b(writer, customScalarAdapters, value)
}

/** The served adapter under the short-named interface. */
private fun <T> Adapter<T>.shrunk(): a<T> {
    val adapter = this
    return adapter as? a<T> ?: object : a<T> {
        override fun a(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
            adapter.fromJson(reader, customScalarAdapters)

        override fun b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
            adapter.toJson(writer, customScalarAdapters, value)
    }
}

object b {
    fun <T> a(adapter: Adapter<T>): a<List<T>> = adapter.apolloList().shrunk()

    fun <T : Any> b(adapter: Adapter<T>): a<T?> = adapter.apolloNullable().shrunk()

    fun <T> c(adapter: Adapter<T>, buffered: Boolean): a<T> = adapter.apolloObj(buffered).shrunk()

    fun <T> d(adapter: Adapter<T>, buffered: Boolean = false): a<T> = adapter.apolloObj(buffered).shrunk()

    fun <T> d(adapter: Adapter<T>, buffered: Boolean, mask: Int, marker: Any?): a<T> =
        d(adapter, if (mask and 1 != 0) false else buffered)
}

fun <T> Adapter<T>.d(buffered: Boolean = false): a<T> = apolloObj(buffered).shrunk()

fun <T : Any> Adapter<T>.b(): a<T?> = apolloNullable().shrunk()

fun <T> Adapter<T>.a(): a<List<T>> = apolloList().shrunk()

object f {
    fun a(reader: JsonReader, name: String): Nothing = missingField(reader, name)
}

interface a0<D : a0.a> : Operation<D> {
    interface a : Operation.Data
}

interface e0<D : Operation.Data> : Query<D> {
    fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean)

    fun b(): String

    fun c(): Boolean

    fun d(): String

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) = a(writer, customScalarAdapters, withDefaultValues)

    override fun document(): String = b()

    override val ignoreErrors: Boolean get() = c()

    override fun name(): String = d()
}

interface x<D : Operation.Data> : Mutation<D> {
    fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean)

    fun b(): String

    fun c(): Boolean

    fun d(): String

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) = a(writer, customScalarAdapters, withDefaultValues)

    override fun document(): String = b()

    override val ignoreErrors: Boolean get() = c()

    override fun name(): String = d()
}

object BooleanExpressions {
    fun a(
        expression: com.apollographql.apollo.api.BooleanExpression<com.apollographql.apollo.api.BTerm>,
        variables: Set<String>?,
        typename: String?,
        deferredFragmentIdentifiers: Set<com.apollographql.apollo.api.DeferredFragmentIdentifier>?,
        path: List<Any>?,
    ): Boolean = expression.apolloEvaluate(variables, typename, deferredFragmentIdentifiers, path)

    fun evaluate(
        expression: com.apollographql.apollo.api.BooleanExpression<com.apollographql.apollo.api.BTerm>,
        variables: Set<String>?,
        typename: String?,
        deferredFragmentIdentifiers: Set<com.apollographql.apollo.api.DeferredFragmentIdentifier>?,
        path: List<Any>?,
    ): Boolean = a(expression, variables, typename, deferredFragmentIdentifiers, path)

    fun c(vararg typenames: String) = possibleTypes(*typenames)
}
