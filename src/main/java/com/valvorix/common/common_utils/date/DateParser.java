/*
 * Declares conversions between date strings, Date objects and millisecond time values, each driven
 * by a caller-supplied pattern; the one-argument overloads delegate to their two-argument forms
 * with one fixed pattern.
 */
package com.valvorix.common.common_utils.date;

import java.util.Date;

public interface DateParser {

    String formatTime(long time, String outputFormat);

    String formatDate(String value, String inputFormat, String outputFormat);

    Date parseToDate(String value, String format);

    // Parses with the ISO-8601 pattern.
    default Date parseToDate(String value) {
        return parseToDate(value, "yyyy-MM-dd'T'HH:mm:ssX");
    }

    Long parseToTimeMs(String value, String format);

    // Parses with the ISO-8601 pattern.
    default Long parseToTimeMs(String value) {
        return parseToTimeMs(value, "yyyy-MM-dd'T'HH:mm:ssX");
    }
}
