/*
 * Opens the URL with ACTION_VIEW in a new task, limited to the Chrome package, as a Cicerone
 * activity screen.
 */
package com.valvorix.common.common_main.navigation.app_screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.github.terrakok.cicerone.androidx.ActivityScreen

class ChromeScreen(val url: String) : ActivityScreen {

    override fun createIntent(context: Context): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If Chrome is not installed, nothing can resolve this intent.
            setPackage("com.android.chrome")
        }
    }
}
