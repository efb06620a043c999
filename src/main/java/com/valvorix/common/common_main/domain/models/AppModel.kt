package com.valvorix.common.common_main.domain.models

import androidx.fragment.app.Fragment

/**
 * The application's own main screen: MainNavigator roots every chain on the fragment built here.
 */
interface AppModel {
    fun createMainFragment(
        pageIndex: Int?,
        replace: Boolean,
        itemId: Long?,
        articleActivity: String?,
        fromNotification: Any?,
    ): Fragment
}
