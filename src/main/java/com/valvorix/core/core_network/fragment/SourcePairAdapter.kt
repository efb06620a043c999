/*
 * Converts BettingFactoidsFragment.OnStatDoubleFactoidLogo, a pair of optional sources src1 and
 * src2, between JSON and objects. Each source is a nested object with one required string, main.
 * The private Src1Adapter and Src2Adapter handle the sources and are identical apart from their
 * result types. The outer adapter tolerates either source being absent or null, but a source
 * object that is present must carry main.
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

object SourcePairAdapter : Adapter<BettingFactoidsFragment.OnStatDoubleFactoidLogo> {
    /**
     * Index 0 is src1 and index 1 is src2 in fromJson.
     */
    private val RESPONSE_NAMES = listOf("src1", "src2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BettingFactoidsFragment.OnStatDoubleFactoidLogo {
        var src1: BettingFactoidsFragment.Src1? = null
        var src2: BettingFactoidsFragment.Src2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> src1 = Src1Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> src2 = Src2Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check here. For {"src1":{"main":"a"}}, src2 stays null and the
        // result holds only src1.
        return BettingFactoidsFragment.OnStatDoubleFactoidLogo(
            src1 = src1,
            src2 = src2
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BettingFactoidsFragment.OnStatDoubleFactoidLogo) {
        writer.name("src1")
        Src1Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.src1)
        writer.name("src2")
        Src2Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.src2)
    }

    /**
     * Reads one source object. Its RESPONSE_NAMES is private to it, so index 0 here means main,
     * not src1.
     */
    private object Src1Adapter : Adapter<BettingFactoidsFragment.Src1> {
        private val RESPONSE_NAMES = listOf("main")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BettingFactoidsFragment.Src1 {
            var main: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A src1 object without main, such as {}, throws here even though src1 itself is
            // optional.
            return BettingFactoidsFragment.Src1(
                main = main ?: missingField(reader, "main")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BettingFactoidsFragment.Src1) {
            writer.name("main")
            StringAdapter.toJson(writer, customScalarAdapters, value.main)
        }
    }

    /**
     * Has the same shape as Src1Adapter but builds BettingFactoidsFragment.Src2, so the two must
     * be kept in step when the source shape changes.
     */
    private object Src2Adapter : Adapter<BettingFactoidsFragment.Src2> {
        private val RESPONSE_NAMES = listOf("main")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BettingFactoidsFragment.Src2 {
            var main: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A src2 object that is present must carry main, or missingField throws.
            return BettingFactoidsFragment.Src2(
                main = main ?: missingField(reader, "main")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BettingFactoidsFragment.Src2) {
            writer.name("main")
            StringAdapter.toJson(writer, customScalarAdapters, value.main)
        }
    }
}
