/*
 * Parses and writes the FetchUserDiscussionsByThreadID of DiscussionMainInfoQuery. parentObject is
 * delegated to FeedItemAdapter and threadInitialComment to TypedFragmentAdapter4, each inside a
 * buffered object wrapper. fromJson accepts the two keys in either order and builds the result
 * only after the object ends. toJson writes parentObject first, then threadInitialComment.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DiscussionMainInfoQuery.FetchUserDiscussionsByThreadID
import com.valvorix.core.core_network.DiscussionMainInfoQuery.ParentObject
import com.valvorix.core.core_network.DiscussionMainInfoQuery.ThreadInitialComment

/**
 * Maps one FetchUserDiscussionsByThreadID object to and from JSON; parentObject may be null,
 * threadInitialComment may not.
 */
object ThreadCommentAdapter : Adapter<FetchUserDiscussionsByThreadID> {
    /**
     * Indexes 0 and 1 here match the branches in fromJson, so reordering the list must move the
     * branches with it.
     */
    private val fieldNames = listOf("parentObject", "threadInitialComment")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FetchUserDiscussionsByThreadID {
        var _parentObject: ParentObject? = null
        var _threadInitialComment: ThreadInitialComment? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> _parentObject =
                    FeedItemAdapter.obj(true).nullable().fromJson(
                        reader,
                        customScalarAdapters,
                    )

                // obj(true) buffers the comment object before TypedFragmentAdapter4 reads it.
                // Unlike parentObject, there is no nullable() wrapper here.
                1 -> _threadInitialComment =
                    TypedFragmentAdapter4.obj(true).fromJson(
                        reader,
                        customScalarAdapters,
                    )

                else -> break
            }
        }
        // If threadInitialComment never appeared, missingField throws rather than building a
        // result. A missing parentObject just stays null.
        return FetchUserDiscussionsByThreadID(
            parentObject = _parentObject,
            threadInitialComment =
            _threadInitialComment ?: missingField(reader, "threadInitialComment"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FetchUserDiscussionsByThreadID,
    ) {
        writer.name("parentObject")
        FeedItemAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.parentObject,
        )
        // threadInitialComment goes through a non-nullable adapter, so the value passed here must
        // be non-null.
        writer.name("threadInitialComment")
        TypedFragmentAdapter4.obj(true).toJson(
            writer,
            customScalarAdapters,
            value.threadInitialComment,
        )
    }
}
