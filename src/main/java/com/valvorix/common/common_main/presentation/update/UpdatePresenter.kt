/*
 * One-method contract: the caller passes the newest version code, the hosting activity and a
 * callback taking an Int.
 */
package com.valvorix.common.common_main.presentation.update

import androidx.appcompat.app.AppCompatActivity

/** Offers the in-app update to a newer version, reporting the version it is trying. */
interface UpdatePresenter {
    fun tryUpdate(latestVersionCode: Int, activity: AppCompatActivity, onTryingUpdate: (Int) -> Unit)
}
