/*
 * Reads and writes AuthResultFragment.CommentAuthorFragment, which holds the object's __typename
 * and a fragment that UnionMemberAdapter parses from the same fields. fromJson makes two passes
 * over one object: a first scan that keeps only __typename, then, after reader.rewind(), a full
 * read by UnionMemberAdapter. toJson mirrors this by writing __typename and letting
 * UnionMemberAdapter write its keys into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameAndStatAdapter : Adapter<AuthResultFragment.CommentAuthorFragment> {
    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AuthResultFragment.CommentAuthorFragment {
        var typename: String? = null
        loop@ while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment's fields live in the same object, so read it again from the start
        reader.rewind()
        val unionMemberFragment = UnionMemberAdapter.fromJson(reader, customScalarAdapters)
        // Checked after the fragment read, so missingField still throws when __typename is absent
        // even though UnionMemberAdapter has already parsed the object.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return AuthResultFragment.CommentAuthorFragment(
            typename = typename,
            unionMemberFragment = unionMemberFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuthResultFragment.CommentAuthorFragment,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment writes without opening an object of its own, so its keys follow __typename
        // in the caller's object.
        UnionMemberAdapter.toJson(writer, customScalarAdapters, value.unionMemberFragment)
    }
}
