/*
 * Bridge, not library code: the generated network code names Apollo Kotlin by the package it had in
 * the 4.0 pre-releases (com.apollographql.apollo3), which Maven Central does not serve; the served
 * Apollo Kotlin 4.0.0 has the same API under com.apollographql.apollo. This name hands on to it.
 */
package com.apollographql.apollo3

typealias ApolloClient = com.apollographql.apollo.ApolloClient
