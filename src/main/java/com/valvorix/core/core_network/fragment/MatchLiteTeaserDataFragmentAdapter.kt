/*
 * Converts MatchContentDataFragment to and from JSON. fromJson walks the object's keys and sends
 * each known key to a scalar adapter, to MatchStatusAdapter or to a nested object adapter. It
 * builds the result once no matching key is left. The five scalar fields are required, while away,
 * home, venue and events stay null when absent. toJson writes all nine fields in RESPONSE_NAMES
 * order using the same adapter chains, so fromJson can read its output back.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter

public object MatchLiteTeaserDataFragmentAdapter : Adapter<MatchContentDataFragment> {
  /**
   * Positions in this list are the branch numbers in fromJson: "matchStatus" at index 3 reaches
   * MatchStatusAdapter, so inserting or reordering a name means renumbering the branches.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "scheduledAtStamp", "hadPenalties",
      "matchStatus", "existsBroadcast", "away", "home", "venue", "events")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchContentDataFragment {
    var id: String? = null
    var scheduledAtStamp: Int? = null
    var hadPenalties: Boolean? = null
    var matchStatus: MatchStatus? = null
    var existsBroadcast: Boolean? = null
    var away: MatchContentDataFragment.Away? = null
    var home: MatchContentDataFragment.Home? = null
    var venue: MatchContentDataFragment.Venue? = null
    var events: List<MatchContentDataFragment.Event?>? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> hadPenalties = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
        4 -> existsBroadcast = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object so the inner adapter may read it more than once, for
        // example by rewinding after __typename; venue and events use unbuffered obj().
        5 -> away = TypenameFragmentAdapter13.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        6 -> home = TypenameAndTeamDetailAdapter.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
        7 -> venue = IdNameTagAdapter.obj(
            ).nullable().fromJson(reader, customScalarAdapters)
        // The chain reads a list that may itself be null and whose entries may each be null, so
        // [null, {...}] keeps a null at index 0.
        8 -> events = TimelineEventAdapter2.obj(
            ).nullable()
            .list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only the scalars go through missingField: a response without "venue" gives venue = null,
    // while one without "id" throws.
    return MatchContentDataFragment(
      id = id ?: missingField(reader, "id"),
      scheduledAtStamp = scheduledAtStamp ?: missingField(reader, "scheduledAtStamp"),
      hadPenalties = hadPenalties ?: missingField(reader, "hadPenalties"),
      matchStatus = matchStatus ?: missingField(reader, "matchStatus"),
      existsBroadcast = existsBroadcast ?: missingField(reader, "existsBroadcast"),
      away = away,
      home = home,
      venue = venue,
      events = events
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchContentDataFragment,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("scheduledAtStamp")
    IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)
    writer.name("hadPenalties")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hadPenalties)
    writer.name("matchStatus")
    MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
    writer.name("existsBroadcast")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.existsBroadcast)
    // nullable() writes a JSON null when away is null, matching how fromJson accepts it.
    writer.name("away")
    TypenameFragmentAdapter13.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
    writer.name("home")
    TypenameAndTeamDetailAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
    writer.name("venue")
    IdNameTagAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.venue)
    writer.name("events")
    TimelineEventAdapter2.obj(
        ).nullable()
        .list().nullable().toJson(writer, customScalarAdapters, value.events)

  }
}
