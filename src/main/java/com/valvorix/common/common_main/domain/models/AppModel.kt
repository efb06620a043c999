/*
 * Declares one factory method. Every argument but replace is nullable, so callers pass null when
 * they have no pageIndex, itemId, articleActivity or fromNotification to give.
 */
package com.valvorix.common.common_main.domain.models

import androidx.fragment.app.Fragment

/**
 * Builds the app's main fragment, the root of every navigation chain. The app module supplies it,
 * so common_main's navigator does not depend on the app's own main fragment class.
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
