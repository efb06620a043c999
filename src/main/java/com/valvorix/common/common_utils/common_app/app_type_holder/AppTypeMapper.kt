/*
 * Turns the application id given at construction into an AppType by exact string comparison
 * against a fixed table of package-style ids held in the private companion object. Each call to
 * getAppType repeats the match, and nothing is cached.
 */
package com.valvorix.common.common_utils.common_app.app_type_holder

import com.valvorix.common.common_models.domain.app.AppType

class AppTypeMapper(
    private val appId: String,
) {
    /**
     * Matching is whole-string and case-sensitive, so a suffixed or differently cased id matches
     * nothing. An id with no entry makes error() throw IllegalStateException naming that id,
     * rather than falling back to a default type.
     */
    fun getAppType(): AppType {
        return when (appId) {
            APP_ID_VALVORIX_UA -> AppType.VALVORIX_UA
            APP_ID_FOOTBALL -> AppType.FOOTBALL_UA
            APP_ID_VALVORIX_BY -> AppType.VALVORIX_BY
            APP_ID_MANCHESTER_UNITED -> AppType.MAN_UTD
            APP_ID_CHELSEA -> AppType.CHELSEA
            APP_ID_ARSENAL -> AppType.ARSENAL
            APP_ID_REAL_MADRID -> AppType.REAL_MADRID
            APP_ID_FC_BARCELONA -> AppType.FC_BARCELONA
            APP_ID_JUVENTUS -> AppType.JUVENTUS
            APP_ID_BAYERN -> AppType.FC_BAYERN
            APP_ID_LIVERPOOL -> AppType.LIVERPOOL_FC
            APP_ID_PSG -> AppType.PSG
            APP_ID_MILAN -> AppType.AC_MILAN
            APP_ID_DORTMUND -> AppType.DORTMUND
            APP_ID_INTER -> AppType.INTER
            APP_ID_SHAKHTAR -> AppType.SHAKHTAR
            APP_ID_DYNAMO_KYIV -> AppType.DYNAMO_KYIV
            else -> error("Can not match application id $appId to any AppType")
        }
    }

    /**
     * To add an app, put a constant here and a branch in getAppType, because the when reads ids
     * from nowhere else. If two constants were equal, the earlier branch would always win.
     */
    private companion object {

        const val APP_ID_VALVORIX_UA = "com.valvorix.ua"
        const val APP_ID_FOOTBALL = "ru.sports.upl"
        const val APP_ID_VALVORIX_BY = "com.valvorix.by"
        const val APP_ID_MANCHESTER_UNITED = "org.talnotix.mu"
        const val APP_ID_CHELSEA = "org.talnotix.chelsea"
        const val APP_ID_ARSENAL = "org.talnotix.arsenal"
        const val APP_ID_REAL_MADRID = "org.talnotix.realmadrid2018"
        const val APP_ID_FC_BARCELONA = "org.talnotix.fcbarcelona2018"
        const val APP_ID_JUVENTUS = "org.talnotix.juventus"
        const val APP_ID_BAYERN = "org.talnotix.bayern"
        const val APP_ID_LIVERPOOL = "org.talnotix.liverpool"
        const val APP_ID_PSG = "org.talnotix.psg"
        const val APP_ID_MILAN = "org.talnotix.milan"
        const val APP_ID_DORTMUND = "com.valvorix.dortmund"
        const val APP_ID_INTER = "org.talnotix.inter"
        const val APP_ID_SHAKHTAR = "ru.sports.shakhtar"
        const val APP_ID_DYNAMO_KYIV = "ru.sports.dinamokiev"
    }
}
