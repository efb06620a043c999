/*
 * Reads RoundFragment.TeamStanding as its __typename plus a fragment that AwayHomeTotalAdapter
 * decodes from the same object. No type test runs: after the __typename scan the reader is
 * rewound, and the fragment is read every time. toJson mirrors this by writing __typename and then
 * the fragment's fields flat into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

public object TypenameFragmentAdapter12 : Adapter<RoundFragment.TeamStanding> {

    private val NAMES: List<String> = listOf<String>("__typename")

    @Throws(exceptionClasses = [java.io.IOException::class])
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RoundFragment.TeamStanding {
        var typename: String? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        // The merged fragment is read again from the same object
        val teamStandingFragment = AwayHomeTotalAdapter.fromJson(reader, customScalarAdapters)
        // The __typename check comes only after the fragment is read. An object lacking __typename
        // is therefore scanned twice before missingField fails the read.
        return RoundFragment.TeamStanding(
                __typename = typename ?: missingField(reader, "__typename"),
                teamStandingFragment = teamStandingFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RoundFragment.TeamStanding) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment adapter writes into the current object rather than under a key, so its
        // fields sit beside __typename.
        AwayHomeTotalAdapter.toJson(writer, customScalarAdapters, value.teamStandingFragment)
    }
}
