/*
 * A single top-level helper that turns two date strings into an age in whole years, as text.
 */
package com.valvorix.common.common_models.domain.transfers

import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeParseException

/**
 * Full years from birthDate to endDate, or to today when endDate is empty. Dates start with
 * yyyy-MM-dd (a time part after it is ignored). Gives an empty string when a date cannot be read,
 * so callers can test the text with toIntOrNull().
 */
fun calculateAge(birthDate: String, endDate: String): String {
    return try {
        // take(10) keeps the yyyy-MM-dd part, so "1990-05-20T00:00" parses as 1990-05-20.
        val birth = LocalDate.parse(birthDate.take(DATE_LENGTH))
        val end = if (endDate.isBlank()) LocalDate.now() else LocalDate.parse(endDate.take(DATE_LENGTH))
        // Period.years counts only completed years: 1990-05-20 to 2024-05-19 gives 33.
        Period.between(birth, end).years.toString()
    } catch (e: DateTimeParseException) {
        ""
    }
}

private const val DATE_LENGTH = 10
