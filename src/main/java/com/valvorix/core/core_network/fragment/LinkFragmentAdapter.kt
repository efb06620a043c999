/*
 * Reads and writes BodyLinkFragment.OnBodyLink for Apollo. fromJson gathers href, text and format
 * in any key order, then rejects a link that lacks href or text. toJson emits all three keys in a
 * fixed order, writing format as null when it is absent. Both methods work inside an object their
 * caller has already opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LinkFragmentAdapter : Adapter<BodyLinkFragment.OnBodyLink> {
    /**
     * selectName returns a position in this list, so each when branch below is tied to an index:
     * moving a name means renumbering its branch.
     */
    private val RESPONSE_NAMES = listOf(
        "href",
        "text",
        "format"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BodyLinkFragment.OnBodyLink {
        var href: String? = null
        var text: String? = null
        var format: BodyLinkFragment.TypedFormat? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> href = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object for TypenameFragmentAdapter4, and nullable()
                // lets a JSON null leave format null.
                2 -> format = TypenameFragmentAdapter4.obj(true).nullable().fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> {
                    // missingField does not return, so below these checks href and text are
                    // non-null. A key that repeats simply overwrites its earlier value.
                    if (href == null) missingField(reader, "href")
                    if (text == null) missingField(reader, "text")
                    return BodyLinkFragment.OnBodyLink(
                        href = href,
                        text = text,
                        format = format
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BodyLinkFragment.OnBodyLink
    ) {
        writer.name("href")
        StringAdapter.toJson(writer, customScalarAdapters, value.href)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("format")
        TypenameFragmentAdapter4.obj(true).nullable().toJson(writer, customScalarAdapters, value.format)
    }
}
