/*
 * Supplies the subscription screen's title and description for the current app flavour, and
 * reports whether that flavour has such texts at all. All three methods read appTypeHolder.appType
 * on each call and switch over the same seventeen AppType values, resolving strings through
 * ResourceManager. Any flavour outside that set gets an empty title and description and
 * isSupported returns false, so callers can check isSupported before showing the texts. The three
 * when blocks must list the same flavours; a flavour added to isSupported alone would pass the
 * check yet render blank text.
 */
package com.valvorix.common.common_ui.presentation.mapper.subscriptions

import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Stateless beyond its two collaborators: ResourceManager resolves string resources and
 * AppTypeHolder supplies the flavour that selects them.
 */
class SubscriptionTextMapper(
    private val resourceManager: ResourceManager,
    private val appTypeHolder: AppTypeHolder
) {

    /**
     * Maps the current flavour to its subscription title resource and resolves it; any flavour not
     * listed falls to else and yields an empty string rather than an exception.
     */
    fun getTitle(): String {
        return when (appTypeHolder.appType) {
            // Both Valvorix flavours share one title resource.
            AppType.VALVORIX_UA,
            AppType.VALVORIX_BY -> resourceManager.getString(R.string.subscription_title_valvorix)

            AppType.FOOTBALL_UA -> resourceManager.getString(R.string.subscription_title_football_ua)

            AppType.SHAKHTAR -> resourceManager.getString(R.string.subscription_title_shakhtar)

            AppType.DYNAMO_KYIV -> resourceManager.getString(R.string.subscription_title_dynamo_kyiv)

            AppType.DORTMUND -> resourceManager.getString(R.string.subscription_title_dortmund)

            AppType.CHELSEA -> resourceManager.getString(R.string.subscription_title_chelsea)

            AppType.REAL_MADRID -> resourceManager.getString(R.string.subscription_title_real_madrid)

            AppType.FC_BARCELONA -> resourceManager.getString(R.string.subscription_title_fc_barcelona)

            AppType.MAN_UTD -> resourceManager.getString(R.string.subscription_title_man_utd)

            AppType.LIVERPOOL_FC -> resourceManager.getString(R.string.subscription_title_liverpool_fc)

            AppType.ARSENAL -> resourceManager.getString(R.string.subscription_title_arsenal)

            AppType.JUVENTUS -> resourceManager.getString(R.string.subscription_title_juventus)

            AppType.INTER -> resourceManager.getString(R.string.subscription_title_inter)

            AppType.AC_MILAN -> resourceManager.getString(R.string.subscription_title_ac_milan)

            AppType.FC_BAYERN -> resourceManager.getString(R.string.subscription_title_fc_bayern)

            AppType.PSG -> resourceManager.getString(R.string.subscription_title_psg)

            else -> ""
        }
    }

    /**
     * Same flavour-to-resource mapping as getTitle, using description resources, with the same
     * empty-string result for flavours outside the list.
     */
    fun getDescription(): String {
        return when (appTypeHolder.appType) {
            // As with the title, both Valvorix flavours resolve to a single shared description
            // resource.
            AppType.VALVORIX_UA,
            AppType.VALVORIX_BY -> resourceManager.getString(R.string.subscription_description_valvorix)

            AppType.FOOTBALL_UA -> resourceManager.getString(R.string.subscription_description_football_ua)

            AppType.SHAKHTAR -> resourceManager.getString(R.string.subscription_description_shakhtar)

            AppType.DYNAMO_KYIV -> resourceManager.getString(R.string.subscription_description_dynamo_kyiv)

            AppType.DORTMUND -> resourceManager.getString(R.string.subscription_description_dortmund)

            AppType.CHELSEA -> resourceManager.getString(R.string.subscription_description_chelsea)

            AppType.REAL_MADRID -> resourceManager.getString(R.string.subscription_description_real_madrid)

            AppType.FC_BARCELONA -> resourceManager.getString(R.string.subscription_description_fc_barcelona)

            AppType.MAN_UTD -> resourceManager.getString(R.string.subscription_description_man_utd)

            AppType.LIVERPOOL_FC -> resourceManager.getString(R.string.subscription_description_liverpool_fc)

            AppType.ARSENAL -> resourceManager.getString(R.string.subscription_description_arsenal)

            AppType.JUVENTUS -> resourceManager.getString(R.string.subscription_description_juventus)

            AppType.INTER -> resourceManager.getString(R.string.subscription_description_inter)

            AppType.AC_MILAN -> resourceManager.getString(R.string.subscription_description_ac_milan)

            AppType.FC_BAYERN -> resourceManager.getString(R.string.subscription_description_fc_bayern)

            AppType.PSG -> resourceManager.getString(R.string.subscription_description_psg)

            else -> ""
        }
    }

    /**
     * True for exactly the flavours that getTitle and getDescription map to a resource; any other
     * flavour returns false.
     */
    fun isSupported(): Boolean {
        return when (appTypeHolder.appType) {
            AppType.VALVORIX_UA,
            AppType.VALVORIX_BY,
            AppType.FOOTBALL_UA,
            AppType.SHAKHTAR,
            AppType.DYNAMO_KYIV,
            AppType.DORTMUND,
            AppType.CHELSEA,
            AppType.REAL_MADRID,
            AppType.FC_BARCELONA,
            AppType.MAN_UTD,
            AppType.LIVERPOOL_FC,
            AppType.ARSENAL,
            AppType.JUVENTUS,
            AppType.INTER,
            AppType.AC_MILAN,
            AppType.FC_BAYERN,
            AppType.PSG -> true

            else -> false
        }
    }
}
