/*
 * Builds view intents for this app's Play pages and starts them, retrying with a web address when
 * no app can handle the first one.
 */
package com.valvorix.common.common_utils.intent

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens this app's pages in Google Play: the Play Store app when it is installed, the Play web
 * site otherwise.
 */
object GooglePlayUtil {

    /**
     * The app's own store page, where the user can update or rate it.
     */
    fun openGooglePlay(context: Context) {
        // The market scheme needs an installed store app; without one, the https address is opened
        // instead.
        open(
            context,
            Uri.parse("market://details?id=${context.packageName}"),
            Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}"),
        )
    }

    /**
     * The user's Play subscriptions, filtered to this app.
     */
    fun openSubscriptions(context: Context) {
        val uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=${context.packageName}")
        open(context, uri, uri)
    }

    private fun open(context: Context, uri: Uri, fallbackUri: Uri) {
        try {
            context.startActivity(viewIntent(uri))
        } catch (e: ActivityNotFoundException) {
            // If the fallback finds no handler either, this second exception reaches the caller.
            context.startActivity(viewIntent(fallbackUri))
        }
    }

    /**
     * NEW_TASK lets the intent start from a context that is not an activity, such as the
     * application.
     */
    private fun viewIntent(uri: Uri) = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
