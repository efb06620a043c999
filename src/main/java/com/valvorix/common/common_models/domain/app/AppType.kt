/*
 * Enumerates the app variants, each keyed by an appName string. Club entries also carry a team tag
 * id, a stat object id and an hru slug. The other entries leave those three at their empty-string
 * defaults.
 */
package com.valvorix.common.common_models.domain.app

/**
 * appName must be given for every entry. The other three parameters default to an empty string, so
 * an entry that sets only appName holds empty values for them, not null.
 */
enum class AppType(
    val appName: String,
    val teamTagId: String = "",
    val statObjectId: String = "",
    val hru: String = "",
) {
    /**
     * These first three entries set only appName.
     */
    VALVORIX_UA(appName = "valvorix_ua"),
    VALVORIX_BY(appName = "valvorix_by"),
    FOOTBALL_UA(appName = "football_ua"),
    /**
     * Club entries set all four values. statObjectId and hru can differ from appName in spelling
     * and separators, so no field can be derived from another. For example, FC_BAYERN has appName
     * fcbayern, statObjectId bayern_munich and hru bayern-munchen.
     */
    SHAKHTAR(
        appName = "fc_shakhtar_donetsk",
        teamTagId = "1047810",
        statObjectId = "fc_shakhtar_donetsk",
        hru = "shakhtar",
    ),
    DYNAMO_KYIV(
        appName = "fc_dynamo_kiev",
        teamTagId = "1047809",
        statObjectId = "fc_dynamo_kiev",
        hru = "dynamo-kyiv",
    ),
    AC_MILAN(
        appName = "acmilan",
        teamTagId = "1046353",
        statObjectId = "ac_milan",
        hru = "milan",
    ),
    ARSENAL(
        appName = "arsenal",
        teamTagId = "1685202",
        statObjectId = "arsenal",
        hru = "arsenal",
    ),
    CHELSEA(
        appName = "chelsea",
        teamTagId = "1046674",
        statObjectId = "chelsea",
        hru = "chelsea",
    ),
    FC_BARCELONA(
        appName = "fcbarcelona",
        teamTagId = "1363867",
        statObjectId = "barcelona",
        hru = "barcelona",
    ),
    FC_BAYERN(
        appName = "fcbayern",
        teamTagId = "1044515",
        statObjectId = "bayern_munich",
        hru = "bayern-munchen",
    ),
    INTER(
        appName = "inter",
        teamTagId = "1046351",
        statObjectId = "inter_milan",
        hru = "inter",
    ),
    JUVENTUS(
        appName = "juventus",
        teamTagId = "1048490",
        statObjectId = "juventus_turin",
        hru = "juventus",
    ),
    LIVERPOOL_FC(
        appName = "liverpoolfc",
        teamTagId = "1046732",
        statObjectId = "liverpool",
        hru = "liverpool",
    ),
    MAN_UTD(
        appName = "manutd",
        teamTagId = "1046599",
        statObjectId = "manchester_united",
        hru = "manchester-united",
    ),
    PSG(
        appName = "psg",
        teamTagId = "1044570",
        statObjectId = "paris_saint_germain",
        hru = "psg",
    ),
    REAL_MADRID(
        appName = "realmadrid",
        teamTagId = "1363868",
        statObjectId = "real_madrid",
        hru = "real-madrid",
    ),
    DORTMUND(
        appName = "dortmund",
        teamTagId = "1044519",
        statObjectId = "borussia_dortmund",
        hru = "borussia-dortmund",
    ),
    /**
     * Like the first three entries, these last four set only appName.
     */
    MAN_CITY(appName = "mancity"),
    MARSEILLE(appName = "marseille"),
    AS_ROMA(appName = "asroma"),
    NAPOLI(appName = "napoli"),
}
