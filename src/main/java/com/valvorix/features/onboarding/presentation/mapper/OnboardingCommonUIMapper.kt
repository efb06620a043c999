/*
 * Supplies the onboarding screen's app-specific name, logo and text for the running build by
 * asking AppTypeHolder which app it is. For text, that AppType picks a string resource id, which
 * ResourceManager resolves into the returned String. Title, subtitle and description use three
 * parallel tables: the same seventeen types map to resources and the same four types throw, so
 * these three getters succeed or fail together for any given app.
 */
package com.valvorix.features.onboarding.presentation.mapper

import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class OnboardingCommonUIMapper(
    private val appTypeHolder: AppTypeHolder,
    private val resourceManager: ResourceManager,
) {

    fun getAppLogoRes(): Int {
        return appTypeHolder.getVersionCode()
    }

    fun getAppName(): String {
        return appTypeHolder.getAppName()
    }

    /**
     * Picks the title resource by app type; for example FOOTBALL_UA resolves
     * R.string.onboarding_title_football_ua. The string is looked up anew on every call.
     */
    fun getTitle(): String {
        return resourceManager.getString(
            when (appTypeHolder.getAppType()) {
                // Both VALVORIX types use the _main_ resources rather than resources named after
                // their type.
                AppType.VALVORIX_UA -> R.string.onboarding_title_main_ua
                AppType.VALVORIX_BY -> R.string.onboarding_title_main_by
                AppType.FOOTBALL_UA -> R.string.onboarding_title_football_ua
                AppType.SHAKHTAR -> R.string.onboarding_title_shakhtar
                AppType.DYNAMO_KYIV -> R.string.onboarding_title_dynamo_kyiv
                AppType.AC_MILAN -> R.string.onboarding_title_ac_milan
                AppType.ARSENAL -> R.string.onboarding_title_arsenal
                AppType.CHELSEA -> R.string.onboarding_title_chelsea
                AppType.FC_BARCELONA -> R.string.onboarding_title_fc_barcelona
                AppType.FC_BAYERN -> R.string.onboarding_title_fc_bayern
                AppType.INTER -> R.string.onboarding_title_inter
                AppType.JUVENTUS -> R.string.onboarding_title_juventus
                AppType.LIVERPOOL_FC -> R.string.onboarding_title_liverpool_fc
                AppType.MAN_UTD -> R.string.onboarding_title_man_utd
                AppType.PSG -> R.string.onboarding_title_psg
                AppType.REAL_MADRID -> R.string.onboarding_title_real_madrid
                AppType.DORTMUND -> R.string.onboarding_title_dortmund
                // These four app types have no onboarding text; reaching them throws a plain
                // Exception that getTitle does not catch, so it propagates to the caller.
                AppType.MAN_CITY -> throw Exception("No App for MAN_CITY")
                AppType.MARSEILLE -> throw Exception("No App for MARSEILLE")
                AppType.AS_ROMA -> throw Exception("No App for AS_ROMA")
                AppType.NAPOLI -> throw Exception("No App for NAPOLI")
            }
        )
    }

    /**
     * Same branch layout as getTitle, but with subtitle resources; keep the three tables in step
     * so every supported app type has a title, a subtitle and a description.
     */
    fun getSubtitle(): String {
        return resourceManager.getString(
            when (appTypeHolder.getAppType()) {
                AppType.VALVORIX_UA -> R.string.onboarding_subtitle_main_ua
                AppType.VALVORIX_BY -> R.string.onboarding_subtitle_main_by
                AppType.FOOTBALL_UA -> R.string.onboarding_subtitle_football_ua
                AppType.SHAKHTAR -> R.string.onboarding_subtitle_shakhtar
                AppType.DYNAMO_KYIV -> R.string.onboarding_subtitle_dynamo_kyiv
                AppType.AC_MILAN -> R.string.onboarding_subtitle_ac_milan
                AppType.ARSENAL -> R.string.onboarding_subtitle_arsenal
                AppType.CHELSEA -> R.string.onboarding_subtitle_chelsea
                AppType.FC_BARCELONA -> R.string.onboarding_subtitle_fc_barcelona
                AppType.FC_BAYERN -> R.string.onboarding_subtitle_fc_bayern
                AppType.INTER -> R.string.onboarding_subtitle_inter
                AppType.JUVENTUS -> R.string.onboarding_subtitle_juventus
                AppType.LIVERPOOL_FC -> R.string.onboarding_subtitle_liverpool_fc
                AppType.MAN_UTD -> R.string.onboarding_subtitle_man_utd
                AppType.PSG -> R.string.onboarding_subtitle_psg
                AppType.REAL_MADRID -> R.string.onboarding_subtitle_real_madrid
                AppType.DORTMUND -> R.string.onboarding_subtitle_dortmund
                // The same four types throw here as in getTitle, so an app type that fails one
                // getter fails all three.
                AppType.MAN_CITY -> throw Exception("No App for MAN_CITY")
                AppType.MARSEILLE -> throw Exception("No App for MARSEILLE")
                AppType.AS_ROMA -> throw Exception("No App for AS_ROMA")
                AppType.NAPOLI -> throw Exception("No App for NAPOLI")
            }
        )
    }

    /**
     * Third table of the set, for the description text; for example DORTMUND resolves
     * R.string.onboarding_description_dortmund.
     */
    fun getDescription(): String {
        return resourceManager.getString(
            when (appTypeHolder.getAppType()) {
                AppType.VALVORIX_UA -> R.string.onboarding_description_main_ua
                AppType.VALVORIX_BY -> R.string.onboarding_description_main_by
                AppType.FOOTBALL_UA -> R.string.onboarding_description_football_ua
                AppType.SHAKHTAR -> R.string.onboarding_description_shakhtar
                AppType.DYNAMO_KYIV -> R.string.onboarding_description_dynamo_kyiv
                AppType.AC_MILAN -> R.string.onboarding_description_ac_milan
                AppType.ARSENAL -> R.string.onboarding_description_arsenal
                AppType.CHELSEA -> R.string.onboarding_description_chelsea
                AppType.FC_BARCELONA -> R.string.onboarding_description_fc_barcelona
                AppType.FC_BAYERN -> R.string.onboarding_description_fc_bayern
                AppType.INTER -> R.string.onboarding_description_inter
                AppType.JUVENTUS -> R.string.onboarding_description_juventus
                AppType.LIVERPOOL_FC -> R.string.onboarding_description_liverpool_fc
                AppType.MAN_UTD -> R.string.onboarding_description_man_utd
                AppType.PSG -> R.string.onboarding_description_psg
                AppType.REAL_MADRID -> R.string.onboarding_description_real_madrid
                AppType.DORTMUND -> R.string.onboarding_description_dortmund
                // The throw fires while the argument is being built, so ResourceManager.getString
                // is never called for these four types.
                AppType.MAN_CITY -> throw Exception("No App for MAN_CITY")
                AppType.MARSEILLE -> throw Exception("No App for MARSEILLE")
                AppType.AS_ROMA -> throw Exception("No App for AS_ROMA")
                AppType.NAPOLI -> throw Exception("No App for NAPOLI")
            }
        )
    }

}
