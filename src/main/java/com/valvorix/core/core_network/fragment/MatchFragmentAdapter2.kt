/*
 * Maps the short match teaser JSON object to MatchShortTeaserDataFragment and back. fromJson
 * collects twelve fields into nullable locals as they arrive, then checks eight of them for
 * presence, so away, home, inFavorites and periodId are the only fields allowed to stay null.
 * Scalars go through the library's built-in adapters, the two enum types through their own type
 * adapters, and the two team objects through buffered object adapters. toJson writes every field
 * in FIELD_NAMES order, nulls included.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter
import com.valvorix.core.core_network.type.adapter.StatPeriodIdAdapter

object MatchFragmentAdapter2 : Adapter<MatchShortTeaserDataFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchShortTeaserDataFragment {
      var id: String? = null
      var currentMinute: String? = null
      var scheduledAtStamp: Int? = null
      var hadPenalties: Boolean? = null
      var roundName: String? = null
      var away: MatchShortTeaserDataFragment.Away? = null
      var home: Home? = null
      var inFavorites: Boolean? = null
      var isUserSubscribed: Boolean? = null
      var matchStatus: MatchStatus? = null
      var periodId: StatPeriodId? = null
      var dateOnly: Boolean? = null
      // selectName returns the index of the next name found in FIELD_NAMES, so the branch numbers
      // must stay in step with that list. For example, a key "roundName" yields 4 and is read as a
      // string. Any other result ends the loop.
      while(true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> currentMinute = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> hadPenalties = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> roundName = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested team object before handing it to the inner adapter, which
          // lets that adapter rewind over it; nullable() turns a JSON null into a null away
          // instead of an error.
          5 -> away = NodeFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> home = TypedItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // inFavorites accepts JSON null directly and has no presence check below, so a missing
          // or null value leaves it null.
          7 -> inFavorites = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> isUserSubscribed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
          10 -> periodId = StatPeriodIdAdapter.nullable().fromJson(reader, customScalarAdapters)
          11 -> dateOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in this order, and missingField throws at the first failure: a response
      // lacking both roundName and dateOnly reports roundName. Each check also lets the compiler
      // treat its variable as non-null in the constructor call.
      if (id == null) {
          missingField(reader, "id")
      }
      if (currentMinute == null) {
          missingField(reader, "currentMinute")
      }
      if (scheduledAtStamp == null) {
          missingField(reader, "scheduledAtStamp")
      }
      if (hadPenalties == null) {
          missingField(reader, "hadPenalties")
      }
      if (roundName == null) {
          missingField(reader, "roundName")
      }
      if (isUserSubscribed == null) {
          missingField(reader, "isUserSubscribed")
      }
      if (matchStatus == null) {
          missingField(reader, "matchStatus")
      }
      if (dateOnly == null) {
          missingField(reader, "dateOnly")
      }
      return MatchShortTeaserDataFragment(
        id = id,
        currentMinute = currentMinute,
        scheduledAtStamp = scheduledAtStamp,
        hadPenalties = hadPenalties,
        roundName = roundName,
        away = away,
        home = home,
        inFavorites = inFavorites,
        isUserSubscribed = isUserSubscribed,
        matchStatus = matchStatus,
        periodId = periodId,
        dateOnly = dateOnly
      )
    }

    /**
     * Writes the fields as name and value pairs into an object the caller has already opened.
     * Nullable fields go through the same wrappers used for reading, so a null away comes out as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchShortTeaserDataFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters,  value.id)

      writer.name("currentMinute")
      StringAdapter.toJson(writer, customScalarAdapters,  value.currentMinute)

      writer.name("scheduledAtStamp")
      IntAdapter.toJson(writer, customScalarAdapters,  value.scheduledAtStamp)

      writer.name("hadPenalties")
      BooleanAdapter.toJson(writer, customScalarAdapters,  value.hadPenalties)

      writer.name("roundName")
      StringAdapter.toJson(writer, customScalarAdapters,  value.roundName)

      writer.name("away")
      NodeFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,  value.away)

      writer.name("home")
      TypedItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,  value.home)

      writer.name("inFavorites")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,  value.inFavorites)

      writer.name("isUserSubscribed")
      BooleanAdapter.toJson(writer, customScalarAdapters,  value.isUserSubscribed)

      writer.name("matchStatus")
      MatchStatusAdapter.toJson(writer, customScalarAdapters,  value.matchStatus)

      writer.name("periodId")
      StatPeriodIdAdapter.nullable().toJson(writer, customScalarAdapters,  value.periodId)

      writer.name("dateOnly")
      BooleanAdapter.toJson(writer, customScalarAdapters,  value.dateOnly)
    }

    /**
     * Positions in this list are the indexes matched in fromJson, so inserting or reordering a
     * name shifts every branch after it.
     */
    private val FIELD_NAMES: List<String> = listOf(
      "id",
      "currentMinute",
      "scheduledAtStamp",
      "hadPenalties",
      "roundName",
      "away",
      "home",
      "inFavorites",
      "isUserSubscribed",
      "matchStatus",
      "periodId",
      "dateOnly"
    )
}
