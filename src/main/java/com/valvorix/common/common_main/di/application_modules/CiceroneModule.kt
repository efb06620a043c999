/*
 * Supplies Cicerone navigation objects: one Cicerone whose navigator holder and router are handed
 * out separately, plus a NavigationActions built on that router. Both getters must receive the
 * same Cicerone so that router commands reach the navigator attached to its holder.
 */
package com.valvorix.common.common_main.di.application_modules

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.valvorix.core.core_navigation_api.inner.NavigationActions
import com.valvorix.feature.feature_profile.navigation.ProfileNavigator

class CiceroneModule {

    fun provideCicerone(): Cicerone<Router> = Cicerone.create()

    fun provideNavigatorHolder(
        cicerone: Cicerone<Router>,
    ): NavigatorHolder {
        return cicerone.getNavigatorHolder()
    }

    fun provideRouter(
        cicerone: Cicerone<Router>,
    ): Router {
        return cicerone.router
    }

    fun provideNavigationApi(
        router: Router,
    ): NavigationActions = ProfileNavigator(router)
}
