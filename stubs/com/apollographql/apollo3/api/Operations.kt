/*
 * Bridge, not library code: Operation, Query, Mutation, Subscription and Fragment as the generated
 * network code sees them (Apollo Kotlin 4.0 pre-release, package com.apollographql.apollo3.api),
 * each the served Apollo Kotlin 4.0.0 type it extends. Two differences of that pre-release are
 * carried here, nothing else:
 * - executables had `ignoreErrors`, which the generated operations override; 4.0.0 dropped it and
 *   reads nothing in its place;
 * - the code was built against a shrunk Apollo in which Query.Data, Mutation.Data and
 *   Subscription.Data had been merged into Operation.Data, so an operation's data class may say
 *   Operation.Data; here Operation.Data is all three of 4.0.0's.
 * rootField() feeds only Apollo's normalized cache, which the app does not use; the generated
 * selections it would return were not kept in the sources.
 */
package com.apollographql.apollo3.api

interface Operation<D : Operation.Data> : com.apollographql.apollo.api.Operation<D> {
    val ignoreErrors: Boolean

    /**
     * Always throws UnsupportedOperationException naming the operation, while Apollo's generated
     * operations return their compiled root field, so any caller that asks for the selections
     * fails here.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField =
        throw UnsupportedOperationException("${name()}: no compiled selections (no normalized cache)")

    interface Data :
        com.apollographql.apollo.api.Query.Data,
        com.apollographql.apollo.api.Mutation.Data,
        com.apollographql.apollo.api.Subscription.Data
}

interface Query<D : Operation.Data> : com.apollographql.apollo.api.Query<D>, Operation<D> {
    interface Data : Operation.Data
}

interface Mutation<D : Operation.Data> : com.apollographql.apollo.api.Mutation<D>, Operation<D> {
    interface Data : Operation.Data
}

interface Subscription<D : Operation.Data> : com.apollographql.apollo.api.Subscription<D>, Operation<D> {
    interface Data : Operation.Data
}

interface Fragment<D : Fragment.Data> : com.apollographql.apollo.api.Fragment<D> {
    interface Data : com.apollographql.apollo.api.Fragment.Data
}
