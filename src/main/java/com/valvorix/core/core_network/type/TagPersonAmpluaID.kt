/*
 * Maps the TagPersonAmpluaID GraphQL enum strings, positions grouped by discipline, to constants
 * by rawValue. The constants and the graphqlEnumType list hold the same 54 schema strings in the
 * same order, and UNKNOWN__ is the client-side fallback that find returns. A new position needs
 * its string added in both places, because find searches only the constants.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Возможные позиции на поле, паркете, льду и т.д.
 */
enum class TagPersonAmpluaID(val rawValue: String) {
    /**
     * UNKNOWN is a real schema value and is separate from UNKNOWN__: find("UNKNOWN") returns
     * UNKNOWN, while an unlisted string such as "WINGER" returns UNKNOWN__.
     */
    UNKNOWN("UNKNOWN"),
    GOALKEEPER("GOALKEEPER"),
    DEFENDER("DEFENDER"),
    /**
     * find matches whole strings, so "FORWARD" never resolves to SMALLFORWARD, POWERFORWARD or
     * FIRSTLINEFORWARD.
     */
    FORWARD("FORWARD"),
    FIELDHOCKEYPLAYER("FIELDHOCKEYPLAYER"),
    MIDDLEFIELDER("MIDDLEFIELDER"),

    /**
     * Баскетбол
     */
    POINTGUARD("POINTGUARD"),
    SHOOTINGGUARD("SHOOTINGGUARD"),
    SMALLFORWARD("SMALLFORWARD"),
    POWERFORWARD("POWERFORWARD"),
    /**
     * CENTER, AFCENTER, INSIDECENTER and OUTSIDECENTER are four distinct values, and each one
     * resolves only by its own full string.
     */
    CENTER("CENTER"),

    /**
     * Бокс, борьба
     */
    BOXER("BOXER"),
    FIGHTER("FIGHTER"),

    /**
     * Фигурное катание
     */
    SINGLE("SINGLE"),
    PAIR("PAIR"),
    ICEDANCE("ICEDANCE"),
    SYNCHRO("SYNCHRO"),
    SNOWBOARD("SNOWBOARD"),
    TRAMPOLINEJUMPER("TRAMPOLINEJUMPER"),

    /**
     * Лыжные виды спорта
     */
    SKIER("SKIER"),
    MOUNTSKIER("MOUNTSKIER"),
    SKIACROBAT("SKIACROBAT"),
    FREESTYLER("FREESTYLER"),
    SERVICEMAN("SERVICEMAN"),
    ORIENTEER("ORIENTEER"),
    ROLLERSKIER("ROLLERSKIER"),
    COMBINER("COMBINER"),

    /**
     * Регби
     */
    FIRSTLINEFORWARD("FIRSTLINEFORWARD"),
    SECONDLINEFORWARD("SECONDLINEFORWARD"),
    HOOKER("HOOKER"),
    WING("WING"),
    NUMBER8("NUMBER8"),
    SCRUMHALF("SCRUMHALF"),
    FLYHALF("FLYHALF"),
    INSIDECENTER("INSIDECENTER"),
    OUTSIDECENTER("OUTSIDECENTER"),
    FULLBACK("FULLBACK"),

    /**
     * Доте
     */
    CARRY("CARRY"),
    /**
     * MID and MIDDLEFIELDER are separate values, so "MID" resolves to MID and never to
     * MIDDLEFIELDER.
     */
    MID("MID"),
    SUPPORT("SUPPORT"),
    OFFLANE("OFFLANE"),

    /**
     * Америк футб
     */
    AFCENTER("AFCENTER"),
    LINEATTACK("LINEATTACK"),
    QUARTERBACK("QUARTERBACK"),
    RUNNINGBACK("RUNNINGBACK"),
    RECEIVER("RECEIVER"),
    TIGHTEND("TIGHTEND"),
    LINEPROTECTION("LINEPROTECTION"),
    LINEBACKER("LINEBACKER"),
    CORNERBACK("CORNERBACK"),
    SAFETY("SAFETY"),
    KICKER("KICKER"),
    LONGSNAPPER("LONGSNAPPER"),
    PANTER("PANTER"),
    /**
     * Declared last and absent from graphqlEnumType, so the server never sends it as a value; it
     * only appears as find's fallback.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Keep this list in step with the constants above. A string listed here but missing as a
         * constant still resolves to UNKNOWN__ through find.
         */
        private val graphqlEnumType: EnumType = EnumType(
            "TagPersonAmpluaID",
            listOf(
                "UNKNOWN",
                "GOALKEEPER",
                "DEFENDER",
                "FORWARD",
                "FIELDHOCKEYPLAYER",
                "MIDDLEFIELDER",
                "POINTGUARD",
                "SHOOTINGGUARD",
                "SMALLFORWARD",
                "POWERFORWARD",
                "CENTER",
                "BOXER",
                "FIGHTER",
                "SINGLE",
                "PAIR",
                "ICEDANCE",
                "SYNCHRO",
                "SNOWBOARD",
                "TRAMPOLINEJUMPER",
                "SKIER",
                "MOUNTSKIER",
                "SKIACROBAT",
                "FREESTYLER",
                "SERVICEMAN",
                "ORIENTEER",
                "ROLLERSKIER",
                "COMBINER",
                "FIRSTLINEFORWARD",
                "SECONDLINEFORWARD",
                "HOOKER",
                "WING",
                "NUMBER8",
                "SCRUMHALF",
                "FLYHALF",
                "INSIDECENTER",
                "OUTSIDECENTER",
                "FULLBACK",
                "CARRY",
                "MID",
                "SUPPORT",
                "OFFLANE",
                "AFCENTER",
                "LINEATTACK",
                "QUARTERBACK",
                "RUNNINGBACK",
                "RECEIVER",
                "TIGHTEND",
                "LINEPROTECTION",
                "LINEBACKER",
                "CORNERBACK",
                "SAFETY",
                "KICKER",
                "LONGSNAPPER",
                "PANTER",
            )
        )

        /**
         * Scans up to 55 entries per call with case-sensitive equality and returns the first
         * match, or UNKNOWN__ when nothing matches.
         */
        fun find(rawValue: String): TagPersonAmpluaID = entries
            .find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
