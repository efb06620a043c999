/*
 * Holds the Android context, app name, app id and version code passed in at construction, and
 * returns them through the AppDependencies interface.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import android.content.res.Resources
import com.valvorix.common.common_utils.di.AppDependencies

class AppInfoProvider(
    private val context: Context,
    private val appName: String,
    private val appId: String,
    private val versionCode: Int
) : AppDependencies {

    override fun getAppName(): String {
        return appName
    }

    override fun getAppId(): String {
        return appId
    }

    override fun getVersionCode(): Int {
        return versionCode
    }

    override fun getContext(): Context {
        return context
    }

    /**
     * Not cached: the resources are read from the stored context on every call.
     */
    override fun getResources(): Resources {
        return context.resources
    }

}
