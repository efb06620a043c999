/*
 * Parses and writes one structured article body block whose shape depends on its GraphQL
 * __typename. fromJson first scans the object only for __typename, then checks it against ten type
 * names in a fixed order and, for each match, rewinds the reader and hands the whole object to
 * that type's adapter. Because the reader must be able to rewind, callers have to supply a
 * buffered reader, as an obj(true) wrapper does. toJson writes __typename and then lets each
 * present block adapter add its fields to the same, already opened object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import java.io.IOException

object ArticleBodyAdapter : Adapter<StructuredBodyFragment.Value> {

    /**
     * Only __typename is selected in the first pass; the block fields are read later by the
     * per-type adapters.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StructuredBodyFragment.Value {
        var typename: String? = null

        // selectName returns 0 when it reaches __typename, and any other result ends the scan,
        // which leaves the reader past the fields it has looked at.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A block without __typename cannot be routed to any adapter, so the parse fails with
        // IllegalStateException instead of returning a value with every block field null.
        if (typename == null) {
            throw IllegalStateException("__typename was not found".toString())
        }
        // Each inline fragment whose type condition matches re-reads the object from its start.
        var onBodyAd: BodyListContainer.OnBodyAd? = null
        // Each check builds a set holding a single type name and is true only when typename equals
        // it, so typename "BodyImage", for example, passes just the image check and every other
        // block field below stays null.
        if (possibleTypes("BodyAd").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Without this rewind the block adapter would start at the end of the object and find
            // none of its fields.
            reader.rewind()
            onBodyAd = PlatformAdAdapter.fromJson(reader, customScalarAdapters)
        }
        var onBodyParagraph: StructuredBodyFragment.OnBodyParagraph? = null
        if (possibleTypes("BodyParagraph").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )
        ) {
            reader.rewind()
            onBodyParagraph = ElementListAdapter.fromJson(reader, customScalarAdapters)
        }
        var onBodySubtitle: StructuredBodyFragment.OnBodySubtitle? = null
        if (possibleTypes("BodySubtitle").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )
        ) {
            reader.rewind()
            onBodySubtitle = HeadingAdapter.fromJson(reader, customScalarAdapters)
        }
        var onBodyImage: BodyImageFragment.OnBodyImage? = null
        if (possibleTypes("BodyImage").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onBodyImage = ImageAdapter.fromJson(reader, customScalarAdapters)
        }
        var onBodyList: StructuredBodyFragment.OnBodyList? = null
        if (possibleTypes("BodyList").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onBodyList = BodyListAdapter.fromJson(reader, customScalarAdapters)
        }
        var onBodyIframe: StructuredBodyFragment.OnBodyIframe? = null
        if (possibleTypes("BodyIframe").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onBodyIframe = SourceAdapter2.fromJson(reader, customScalarAdapters)
        }
        var onBodyTwitter: BodyListContainer.NodeId? = null
        if (possibleTypes("BodyTwitter").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onBodyTwitter = NodeIdAdapter.fromJson(reader, customScalarAdapters)
        }
        var onBodyLinkedImage: BodyContentFragment.OnBodyLinkedImage? = null
        if (possibleTypes("BodyLinkedImage").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )
        ) {
            reader.rewind()
            onBodyLinkedImage = HrefImageAdapter.fromJson(reader, customScalarAdapters)
        }
        var onBodyYoutube: StructuredBodyFragment.OnBodyYoutube? = null
        if (possibleTypes("BodyYoutube").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onBodyYoutube = OnBodyYoutubeAdapter.fromJson(reader, customScalarAdapters)
        }
        var onBodyInstagram: PostBodyFragment.OnBodyInstagram? = null
        if (possibleTypes("BodyInstagram").evaluate(
                customScalarAdapters.falseVariables,
                typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null,
            )
        ) {
            reader.rewind()
            onBodyInstagram = UrlFieldAdapter.fromJson(reader, customScalarAdapters)
        }
        // Because the ten type names differ, at most one block field is non-null; an unknown
        // typename yields a value holding only __typename with all ten block fields null.
        return StructuredBodyFragment.Value(
            __typename = typename,
            onBodyAd = onBodyAd,
            onBodyParagraph = onBodyParagraph,
            onBodySubtitle = onBodySubtitle,
            onBodyImage = onBodyImage,
            onBodyList = onBodyList,
            onBodyIframe = onBodyIframe,
            onBodyTwitter = onBodyTwitter,
            onBodyLinkedImage = onBodyLinkedImage,
            onBodyYoutube = onBodyYoutube,
            onBodyInstagram = onBodyInstagram
        )
    }

    /**
     * Assumes the caller has already opened the JSON object and will close it; no block gets its
     * own key, so a block adapter's keys land directly beside __typename, mirroring how fromJson
     * reads them from the same object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StructuredBodyFragment.Value,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Null checks decide which blocks are written; a value whose typename matched nothing
        // writes only __typename.
        if (value.onBodyAd != null) {
            PlatformAdAdapter.toJson(writer, customScalarAdapters, value.onBodyAd)
        }
        if (value.onBodyParagraph != null) {
            ElementListAdapter.toJson(writer, customScalarAdapters, value.onBodyParagraph)
        }
        if (value.onBodySubtitle != null) {
            HeadingAdapter.toJson(writer, customScalarAdapters, value.onBodySubtitle)
        }
        if (value.onBodyImage != null) {
            ImageAdapter.toJson(writer, customScalarAdapters, value.onBodyImage)
        }
        if (value.onBodyList != null) {
            BodyListAdapter.toJson(writer, customScalarAdapters, value.onBodyList)
        }
        if (value.onBodyIframe != null) {
            SourceAdapter2.toJson(writer, customScalarAdapters, value.onBodyIframe)
        }
        if (value.onBodyTwitter != null) {
            NodeIdAdapter.toJson(writer, customScalarAdapters, value.onBodyTwitter)
        }
        if (value.onBodyLinkedImage != null) {
            HrefImageAdapter.toJson(writer, customScalarAdapters, value.onBodyLinkedImage)
        }
        if (value.onBodyYoutube != null) {
            OnBodyYoutubeAdapter.toJson(writer, customScalarAdapters, value.onBodyYoutube)
        }
        if (value.onBodyInstagram != null) {
            UrlFieldAdapter.toJson(writer, customScalarAdapters, value.onBodyInstagram)
        }
    }
}
