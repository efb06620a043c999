/*
 * Parses and formats date strings with SimpleDateFormat in the current app locale, passing every
 * pattern through toSafeFormat first. parseDate is the shared core for parseToDate, formatDate and
 * parseToTimeMs. A parse failure is logged once and then shows up as null or as an empty string.
 */
package com.valvorix.common.common_utils.date.impl

import android.os.Build
import com.valvorix.common.common_utils.common_app.build_info.BuildInfo
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.language.LanguageManager
import com.valvorix.common.common_utils.logger.Logger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class DateFormatterImpl : DateParser {

    private companion object {
        private const val ORIGINAL_DATE_FORMAT_ISO = "yyyy-MM-dd'T'HH:mm:ssX"
        /**
         * The quoted 'Z' matches only a literal Z character and treats it as fixed text, so any
         * other offset in the input does not match.
         */
        private const val SAFE_DATE_FORMAT_ISO = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }

    // On older API levels the ISO pattern is replaced by a variant with a literal 'Z'
    private fun toSafeFormat(format: String): String =
        if (format == ORIGINAL_DATE_FORMAT_ISO && BuildInfo.isAtMost(Build.VERSION_CODES.M)) {
            SAFE_DATE_FORMAT_ISO
        } else {
            format
        }

    private fun parseDate(date: String, format: String): Date? {
        return try {
            // A new formatter is built on every call, so no SimpleDateFormat instance is shared
            // between threads. parse reads from the start of the string and may ignore trailing
            // text.
            SimpleDateFormat(toSafeFormat(format), LanguageManager.getCurrentLocale()).parse(date)
        } catch (e: ParseException) {
            Logger.logError(e)
            null
        }
    }

    override fun parseToDate(date: String, inputFormat: String): Date? {
        return parseDate(date, inputFormat)
    }

    override fun formatDate(date: String, inputFormat: String, outputFormat: String): String {
        // Empty input returns an empty string straight away, without parsing and without logging a
        // parse error.
        return if (date.isEmpty()) "" else {
            parseDate(date, inputFormat)?.let {
                SimpleDateFormat(toSafeFormat(outputFormat), LanguageManager.getCurrentLocale()).format(it)
            }.orEmpty()
        }
    }

    override fun parseToTimeMs(date: String, inputFormat: String): Long? = parseDate(date, inputFormat)?.time

    override fun formatTime(timeMs: Long, outputFormat: String): String {
        return SimpleDateFormat(toSafeFormat(outputFormat), LanguageManager.getCurrentLocale()).format(Date(timeMs))
    }
}
