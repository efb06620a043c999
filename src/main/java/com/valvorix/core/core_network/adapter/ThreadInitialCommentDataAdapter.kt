package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DiscussionCommentsQuery

/**
 * Reads and writes DiscussionCommentsQuery.FetchUserDiscussionsByThreadID, whose single required
 * field threadInitialComment is delegated to TypenameFragmentAdapter through a buffered obj(true).
 * This field is mandatory, unlike the nullable wrappers.
 */
object ThreadInitialCommentDataAdapter : Adapter<DiscussionCommentsQuery.FetchUserDiscussionsByThreadID> {
    private val RESPONSE_NAMES = listOf("threadInitialComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionCommentsQuery.FetchUserDiscussionsByThreadID {
        var _threadInitialComment: DiscussionCommentsQuery.DiscussionCommentsThreadInitialComment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) has the library buffer the whole object before TypenameFragmentAdapter
                // reads it; without nullable(), a JSON null is not accepted here.
                0 -> _threadInitialComment = TypenameFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If threadInitialComment never appeared, missingField throws, so callers never see a
        // result without it.
        return DiscussionCommentsQuery.FetchUserDiscussionsByThreadID(
            threadInitialComment = _threadInitialComment ?: missingField(reader, "threadInitialComment")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscussionCommentsQuery.FetchUserDiscussionsByThreadID) {
        writer.name("threadInitialComment")
        // Uses obj(true) here as well, keeping the write path the same as the read path.
        TypenameFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.threadInitialComment)
    }
}
