/*
 * Builds a Cicerone activity screen that opens the URL with ACTION_VIEW through the system app
 * chooser, passing a null title so the platform's default chooser title is used.
 */
package com.valvorix.common.common_main.navigation.app_screens

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.valvorix.common.common_main.presentation.screen.MainActivity

class BrowserChooserScreen(private val url: String) : ActivityScreen {

    override fun createIntent(context: Context): Intent {
        return Intent.createChooser(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)), null
        ).apply {
            // Keep this app out of the chooser
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // EXTRA_EXCLUDE_COMPONENTS exists from API 24, so older devices get the same
                // chooser with no component excluded.
                putExtra(
                    Intent.EXTRA_EXCLUDE_COMPONENTS,
                    arrayOf(ComponentName(context, MainActivity::class.java))
                )
            }
        }
    }
}
