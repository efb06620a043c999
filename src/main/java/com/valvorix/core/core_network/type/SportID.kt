/*
 * Converts sport identifier strings into enum constants. Each constant stores its exact string in
 * rawValue, and fromRawValue scans the constants for an exact, case-sensitive match. Any unmatched
 * string yields UNKNOWN__ rather than an exception, so callers must handle that branch.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

enum class SportID(val rawValue: String) {
    FOOTBALL("FOOTBALL"),
    HOCKEY("HOCKEY"),
    BASKETBALL("BASKETBALL"),
    TENNIS("TENNIS"),
    AUTOMOTO("AUTOMOTO"),
    ICESKATING("ICESKATING"),
    BIATHLON("BIATHLON"),
    BOXING("BOXING"),
    MMA("MMA"),
    VOLLEYBALL("VOLLEYBALL"),
    ATHLETICS("ATHLETICS"),
    CYCLERACING("CYCLERACING"),
    AQUATICS("AQUATICS"),
    CHESS("CHESS"),
    SOCCER("SOCCER"),
    HANDBALL("HANDBALL"),
    GYMNASTICS("GYMNASTICS"),
    FIGURESKATING("FIGURESKATING"),
    SKIING("SKIING"),
    OTHERS("OTHERS"),
    HEAVYATHLETICS("HEAVYATHLETICS"),
    CURLING("CURLING"),
    BANDY("BANDY"),
    SKATING("SKATING"),
    MARTIALARTS("MARTIALARTS"),
    BADMINTON("BADMINTON"),
    BILLIARDS("BILLIARDS"),
    WRESTLING("WRESTLING"),
    GOLF("GOLF"),
    ROWING("ROWING"),
    EQUESTRIAN("EQUESTRIAN"),
    PINGPONG("PINGPONG"),
    SAILING("SAILING"),
    RUGBY("RUGBY"),
    BOBSLEIGH("BOBSLEIGH"),
    SHOOTING("SHOOTING"),
    FENCING("FENCING"),
    EXTREME("EXTREME"),
    AMFOOTBALL("AMFOOTBALL"),
    POKER("POKER"),
    BET("BET"),
    BASEBALL("BASEBALL"),
    CYBERSPORT("CYBERSPORT"),
    PENTATHLON("PENTATHLON"),
    TRIATHLON("TRIATHLON"),
    FIELDHOCKEY("FIELDHOCKEY"),
    BEACHFOOTBALL("BEACHFOOTBALL"),
    EXOTIC("EXOTIC"),
    SNOOKER("SNOOKER"),
    CASINO("CASINO"),
    /**
     * UNKNOWN is a real value with its own string, separate from the UNKNOWN__ fallback;
     * fromRawValue("UNKNOWN") returns this constant.
     */
    UNKNOWN("UNKNOWN"),
    /**
     * An enum value that can be added in a newer version of the schema.
     * You can safely handle it by introducing a branch in your code or ignore it
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * Holds every constant's raw string except UNKNOWN__, in declaration order, so a new
         * constant needs its string added here as well.
         */
        private val enumType = EnumType(
            "SportID",
            listOf("FOOTBALL", "HOCKEY", "BASKETBALL", "TENNIS", "AUTOMOTO", "ICESKATING", "BIATHLON", "BOXING", "MMA", "VOLLEYBALL", "ATHLETICS", "CYCLERACING", "AQUATICS", "CHESS", "SOCCER", "HANDBALL", "GYMNASTICS", "FIGURESKATING", "SKIING", "OTHERS", "HEAVYATHLETICS", "CURLING", "BANDY", "SKATING", "MARTIALARTS", "BADMINTON", "BILLIARDS", "WRESTLING", "GOLF", "ROWING", "EQUESTRIAN", "PINGPONG", "SAILING", "RUGBY", "BOBSLEIGH", "SHOOTING", "FENCING", "EXTREME", "AMFOOTBALL", "POKER", "BET", "BASEBALL", "CYBERSPORT", "PENTATHLON", "TRIATHLON", "FIELDHOCKEY", "BEACHFOOTBALL", "EXOTIC", "SNOOKER", "CASINO", "UNKNOWN")
        )

        /**
         * Linear search over all 52 constants: "HOCKEY" returns HOCKEY, while "hockey" or an empty
         * string returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): SportID = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
