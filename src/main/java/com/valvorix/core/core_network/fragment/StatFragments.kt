/*
 * Holds a match's stats result as immutable values: identifiers, a scheduled stamp, status flags,
 * optional away and home team wrappers, a venue and a list of timeline events, each event carrying
 * an optional Value that wraps per-type event fragments. Every class here hand-writes equals,
 * hashCode and toString over all its constructor properties. Two instances built from equal data
 * therefore compare equal and hash alike. The outer comparisons call into the nested types' equals
 * and hashCode, so all of them must stay consistent. Nothing here parses JSON; the file only
 * holds, compares and prints the values.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatEnumTypeTimeline

/**
 * Implements Fragment.Data so it can serve as a fragment's data; away, home, venue and events may
 * be null, and equals, hashCode and toString all accept that.
 */
class StatFragments(
    val id: String,
    val scheduledAtStamp: Int,
    val hadPenalties: Boolean,
    val matchStatus: MatchStatus,
    val existsBroadcast: Boolean,
    val away: Away?,
    val home: Home?,
    val venue: Venue?,
    val events: List<Event>?
) : Fragment.Data {
    /**
     * Checks identity first as a shortcut, then each property in declaration order, returning
     * false at the first mismatch; nested values use their own equals, so events lists match only
     * with equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StatFragments) return false

        if (id != other.id) return false
        if (scheduledAtStamp != other.scheduledAtStamp) return false
        if (hadPenalties != other.hadPenalties) return false
        if (matchStatus != other.matchStatus) return false
        if (existsBroadcast != other.existsBroadcast) return false
        if (away != other.away) return false
        if (home != other.home) return false
        if (venue != other.venue) return false
        if (events != other.events) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each property in the same order as equals with the multiply-by-31 step, and Int
        // overflow simply wraps; for example an id hashing to 1 and a scheduledAtStamp of 5 give
        // 31 * 1 + 5 = 36 before hadPenalties is folded in.
        var result = id.hashCode()
        result = 31 * result + scheduledAtStamp
        result = 31 * result + hadPenalties.hashCode()
        result = 31 * result + matchStatus.hashCode()
        result = 31 * result + existsBroadcast.hashCode()
        // A null optional part adds 0 at its position, which keeps hashCode consistent with
        // equals, since equals treats two nulls as equal.
        result = 31 * result + (away?.hashCode() ?: 0)
        result = 31 * result + (home?.hashCode() ?: 0)
        result = 31 * result + (venue?.hashCode() ?: 0)
        result = 31 * result + (events?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property in constructor order under the label in the string, with nested parts
     * rendered by their own toString.
     */
    override fun toString(): String {
        return "MatchContentDataFragment(id=$id, scheduledAtStamp=$scheduledAtStamp, hadPenalties=$hadPenalties, matchStatus=$matchStatus, existsBroadcast=$existsBroadcast, away=$away, home=$home, venue=$venue, events=$events)"
    }

    /**
     * Wraps the away side's team detail fragment with its __typename; Home has the same shape but
     * is a separate type, so an Away never equals a Home holding the same values.
     */
    class Away(
        val typename: String,
        val matchWidgetTeamDetailFragment: MatchWidgetTeamDetailFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Away) return false

            if (typename != other.typename) return false
            if (matchWidgetTeamDetailFragment != other.matchWidgetTeamDetailFragment) return false

            return true
        }

        /**
         * Both properties are non-null, so the hash is 31 * typename hash + fragment hash with no
         * zero fallback.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + matchWidgetTeamDetailFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Away(__typename=$typename, matchWidgetTeamDetailFragment=$matchWidgetTeamDetailFragment)"
        }
    }

    /**
     * One timeline entry: id and type are required, outcome and value may be null, and equality
     * needs all four to match.
     */
    class Event(
        val id: String,
        val type: StatEnumTypeTimeline,
        val outcome: String?,
        val value: Value?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Event) return false

            if (id != other.id) return false
            if (type != other.type) return false
            if (outcome != other.outcome) return false
            if (value != other.value) return false

            return true
        }

        /**
         * Absent outcome or value contributes 0, matching equals, which counts two nulls as equal.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + (outcome?.hashCode() ?: 0)
            result = 31 * result + (value?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Event(id=$id, type=$type, outcome=$outcome, value=$value)"
        }
    }

    /**
     * Counterpart of Away for the home side; kept as its own type, so its equals only matches
     * other Home instances.
     */
    class Home(
        val typename: String,
        val matchWidgetTeamDetailFragment: MatchWidgetTeamDetailFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Home) return false

            if (typename != other.typename) return false
            if (matchWidgetTeamDetailFragment != other.matchWidgetTeamDetailFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + matchWidgetTeamDetailFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Home(__typename=$typename, matchWidgetTeamDetailFragment=$matchWidgetTeamDetailFragment)"
        }
    }

    /**
     * webp is typed Any, so equality and hashing defer entirely to whatever object is stored
     * there.
     */
    class Logo(
        val webp: Any
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Logo) return false

            if (webp != other.webp) return false

            return true
        }

        /**
         * webp is non-null, so its hash is used directly without a zero fallback.
         */
        override fun hashCode(): Int = webp.hashCode()

        override fun toString(): String {
            return "Logo(webp=$webp)"
        }
    }

    /**
     * Each OnStat class pairs a __typename with one typed event fragment; equals needs the exact
     * same class and equal fields, so two wrappers holding equal fragments still differ if their
     * typenames differ.
     */
    class OnStatPenaltyShootout(
        val typename: String,
        val penaltyFragment: PenaltyFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnStatPenaltyShootout) return false

            if (typename != other.typename) return false
            if (penaltyFragment != other.penaltyFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + penaltyFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnStatPenaltyShootout(__typename=$typename, penaltyFragment=$penaltyFragment)"
        }
    }

    class OnStatRedCard(
        val typename: String,
        val redCardFragment: RedCardFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnStatRedCard) return false

            if (typename != other.typename) return false
            if (redCardFragment != other.redCardFragment) return false

            return true
        }

        /**
         * With a typename hash of 2 and a fragment hash of 3 this yields 31 * 2 + 3 = 65.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + redCardFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnStatRedCard(__typename=$typename, redCardFragment=$redCardFragment)"
        }
    }

    /**
     * Score change variant; it shares the wrapper shape, but because equals checks the exact class
     * it never equals a card or substitution wrapper.
     */
    class OnStatScoreChange(
        val typename: String,
        val scoreChangeFragment: ScoreChangeFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnStatScoreChange) return false

            if (typename != other.typename) return false
            if (scoreChangeFragment != other.scoreChangeFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + scoreChangeFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnStatScoreChange(__typename=$typename, scoreChangeFragment=$scoreChangeFragment)"
        }
    }

    /**
     * Substitution variant of the same wrapper, compared by typename and substitutionFragment.
     */
    class OnStatSubstitution(
        val typename: String,
        val substitutionFragment: SubstitutionFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnStatSubstitution) return false

            if (typename != other.typename) return false
            if (substitutionFragment != other.substitutionFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + substitutionFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnStatSubstitution(__typename=$typename, substitutionFragment=$substitutionFragment)"
        }
    }

    class OnStatYellowCard(
        val typename: String,
        val yellowCardFragment: YellowCardFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnStatYellowCard) return false

            if (typename != other.typename) return false
            if (yellowCardFragment != other.yellowCardFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + yellowCardFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnStatYellowCard(__typename=$typename, yellowCardFragment=$yellowCardFragment)"
        }
    }

    /**
     * Yellow-red variant, a type distinct from both OnStatYellowCard and OnStatRedCard for
     * equality.
     */
    class OnStatYellowRedCard(
        val typename: String,
        val yellowRedCardFragment: YellowRedCardFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnStatYellowRedCard) return false

            if (typename != other.typename) return false
            if (yellowRedCardFragment != other.yellowRedCardFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + yellowRedCardFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnStatYellowRedCard(__typename=$typename, yellowRedCardFragment=$yellowRedCardFragment)"
        }
    }

    /**
     * An identified item with an optional logo and a required title; a Tag without a logo hashes
     * that slot as 0.
     */
    class Tag(
        val id: String,
        val logo: Logo?,
        val title: Title
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Tag) return false

            if (id != other.id) return false
            if (logo != other.logo) return false
            if (title != other.title) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (logo?.hashCode() ?: 0)
            result = 31 * result + title.hashCode()
            return result
        }

        override fun toString(): String {
            return "Tag(id=$id, logo=$logo, title=$title)"
        }
    }

    /**
     * defaultValue may be null; two Titles with null defaultValue are equal and both hash to 0.
     */
    class Title(
        val defaultValue: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Title) return false

            if (defaultValue != other.defaultValue) return false

            return true
        }

        override fun hashCode(): Int = defaultValue?.hashCode() ?: 0

        override fun toString(): String {
            return "Title(defaultValue=$defaultValue)"
        }
    }

    /**
     * Carries the event's __typename plus one optional wrapper per event kind; nothing in this
     * class limits how many are non-null, so callers should check each field instead of assuming a
     * single one is set.
     */
    class Value(
        val typename: String,
        val onStatRedCard: OnStatRedCard?,
        val onStatYellowCard: OnStatYellowCard?,
        val onStatYellowRedCard: OnStatYellowRedCard?,
        val onStatScoreChange: OnStatScoreChange?,
        val onStatSubstitution: OnStatSubstitution?,
        val onStatPenaltyShootout: OnStatPenaltyShootout?
    ) {
        /**
         * A wrapper that is null on one side and set on the other makes the values unequal, as
         * does any typename difference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Value) return false

            if (typename != other.typename) return false
            if (onStatRedCard != other.onStatRedCard) return false
            if (onStatYellowCard != other.onStatYellowCard) return false
            if (onStatYellowRedCard != other.onStatYellowRedCard) return false
            if (onStatScoreChange != other.onStatScoreChange) return false
            if (onStatSubstitution != other.onStatSubstitution) return false
            if (onStatPenaltyShootout != other.onStatPenaltyShootout) return false

            return true
        }

        /**
         * Seven slots feed the hash, typename first and then the six wrappers in declaration
         * order, each absent one adding 0 at its position.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (onStatRedCard?.hashCode() ?: 0)
            result = 31 * result + (onStatYellowCard?.hashCode() ?: 0)
            result = 31 * result + (onStatYellowRedCard?.hashCode() ?: 0)
            result = 31 * result + (onStatScoreChange?.hashCode() ?: 0)
            result = 31 * result + (onStatSubstitution?.hashCode() ?: 0)
            result = 31 * result + (onStatPenaltyShootout?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Value(__typename=$typename, onStatRedCard=$onStatRedCard, onStatYellowCard=$onStatYellowCard, onStatYellowRedCard=$onStatYellowRedCard, onStatScoreChange=$onStatScoreChange, onStatSubstitution=$onStatSubstitution, onStatPenaltyShootout=$onStatPenaltyShootout)"
        }
    }

    /**
     * Venue with required id and name and an optional tag; tag is compared and hashed through its
     * own equals and hashCode, and adds 0 when null.
     */
    class Venue(
        val id: String,
        val name: String,
        val tag: MatchContentDataFragment.Tag?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Venue) return false

            if (id != other.id) return false
            if (name != other.name) return false
            if (tag != other.tag) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + (tag?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Venue(id=$id, name=$name, tag=$tag)"
        }
    }
}
