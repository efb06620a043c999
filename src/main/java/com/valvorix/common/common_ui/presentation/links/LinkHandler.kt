/*
 * Finds web links in text and makes them tappable, either as spans on a TextView or as URL link
 * annotations in a Compose AnnotatedString built from a plain string.
 */
package com.valvorix.common.common_ui.presentation.links

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.widget.TextView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString

/**
 * Makes the web links in a text clickable: in a TextView, or as link annotations in a Compose
 * text.
 */
object LinkHandler {

    /** Turns the web links of the view's text into clickable spans that open in a browser. */
    fun attach(textView: TextView) {
        Linkify.addLinks(textView, Linkify.WEB_URLS)
        // The movement method is set even when nothing was found, so the view always passes taps
        // on to its link spans.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /** The text with each web link annotated as a URL link drawn in linkStyles. */
    fun linkify(text: String, linkStyles: SpanStyle): AnnotatedString = buildAnnotatedString {
        // The whole text is appended first, so the match offsets from the matcher line up with
        // positions in the annotated string.
        append(text)
        // The Compose path uses the platform WEB_URL pattern, so it finds links without going
        // through a TextView.
        val matcher = Patterns.WEB_URL.matcher(text)
        while (matcher.find()) {
            val url = matcher.group().let { if (it.contains("://")) it else "http://$it" }
            // The link covers the matched range, with the end exclusive, and draws it in
            // linkStyles.
            addLink(
                LinkAnnotation.Url(url = url, styles = TextLinkStyles(style = linkStyles)),
                matcher.start(),
                matcher.end()
            )
        }
    }
}
