/*
 * Checks two helpers on fixed input: DateFormatterImpl turning an ISO timestamp into display text
 * or epoch milliseconds, and AppTypeMapper choosing the app type from a package id. Empty or
 * unparseable text gives empty output or null.
 */
package com.valvorix.common.common_utils

import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeMapper
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateFormatterImplTest {

    private val formatter = DateFormatterImpl()

    @Test
    fun reformatsAnIsoDateAndGivesEmptyTextForEmptyOrBadInput() {
        // The default locale and time zone are set first because the formatter's output is read
        // under them. They stay set for any later code in the same JVM.
        Locale.setDefault(Locale.UK)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val iso = "yyyy-MM-dd'T'HH:mm:ssX"
        assertEquals("14.12.2026 18:30", formatter.formatDate("2026-12-14T18:30:00Z", iso, "dd.MM.yyyy HH:mm"))
        assertEquals("", formatter.formatDate("", iso, "dd.MM.yyyy"))
        assertEquals("", formatter.formatDate("yesterday", iso, "dd.MM.yyyy"))
        assertNull(formatter.parseToTimeMs("yesterday", iso))
        // The Unix epoch gives 0 and not null, so null stands only for a failed parse.
        assertEquals(0L, formatter.parseToTimeMs("1970-01-01T00:00:00Z", iso))
    }

    @Test
    fun theAppTypeComesFromThePackageIdAndAnUnknownIdIsRefused() {
        assertEquals(AppType.ARSENAL, AppTypeMapper("org.talnotix.arsenal").getAppType())
        val refused = runCatching { AppTypeMapper("Arsenal").getAppType() }
        // Comparing the exact class means a subclass of IllegalStateException fails the check. So
        // does no throw at all, where exceptionOrNull gives null.
        assertEquals(IllegalStateException::class.java, refused.exceptionOrNull()?.javaClass)
    }
}
