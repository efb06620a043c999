/*
 * Implements AppTypeHolder from four constructor values. The id, name and order are returned as
 * given, while the group and every Boolean flag are computed from appType alone by private getters
 * that run again on each call. None of these answers look at the device or the build, so they stay
 * fixed for the object's lifetime.
 */
package com.valvorix.common.common_utils.common_app.app_type_holder.impl

import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.app.AppTypeGroup
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder

internal class AppTypeInfoImpl(
    private val appType: AppType,
    private val appId: String,
    private val appOrder: Int,
    private val appName: String,
) : AppTypeHolder {
    override fun getAppId() = appId

    /**
     * True only for VALVORIX_UA, FOOTBALL_UA, SHAKHTAR and DYNAMO_KYIV, whatever the real build
     * type.
     */
    override fun isDebugBuild() = isFootballOrUkrainian

    /**
     * The version code is simply the appOrder passed to the constructor.
     */
    override fun getVersionCode() = appOrder

    /**
     * True only for SHAKHTAR and DYNAMO_KYIV, whatever the actual device.
     */
    override fun isTablet() = isSportsRu

    /**
     * True only for VALVORIX_BY.
     */
    override fun isTv() = isBelarusian

    override fun getAppType() = appType

    /**
     * False for VALVORIX_UA, VALVORIX_BY, FOOTBALL_UA, SHAKHTAR and DYNAMO_KYIV, and true for any
     * other type; for example, CHELSEA gives true.
     */
    override fun isBeta() = isStandalone

    override fun getAppName() = appName

    override fun getAppTypeGroup() = group

    /**
     * VALVORIX_UA and VALVORIX_BY share FLAGMAN, and only FOOTBALL_UA is FOOTBALL. The else branch
     * puts every other type into CLUB, including any value later added to AppType.
     */
    private val group: AppTypeGroup
        get() = when (appType) {
            AppType.VALVORIX_UA -> AppTypeGroup.FLAGMAN
            AppType.FOOTBALL_UA -> AppTypeGroup.FOOTBALL
            AppType.VALVORIX_BY -> AppTypeGroup.FLAGMAN
            else -> AppTypeGroup.CLUB
        }

    /**
     * Because of the else branch, a newly added AppType counts as standalone unless it is listed
     * here as false.
     */
    private val isStandalone: Boolean
        get() = when (appType) {
            AppType.VALVORIX_UA -> false
            AppType.VALVORIX_BY -> false
            AppType.FOOTBALL_UA -> false
            AppType.SHAKHTAR -> false
            AppType.DYNAMO_KYIV -> false
            else -> true
        }

    private val isSportsRu: Boolean
        get() = when (appType) {
            AppType.SHAKHTAR -> true
            AppType.DYNAMO_KYIV -> true
            else -> false
        }

    private val isFootballOrUkrainian: Boolean
        get() = when (appType) {
            AppType.VALVORIX_UA -> true
            AppType.FOOTBALL_UA -> true
            AppType.SHAKHTAR -> true
            AppType.DYNAMO_KYIV -> true
            else -> false
        }

    private val isBelarusian: Boolean
        get() = when (appType) {
            AppType.VALVORIX_BY -> true
            else -> false
        }
}
