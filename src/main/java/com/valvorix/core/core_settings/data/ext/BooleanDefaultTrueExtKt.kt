/*
 * Maps the proto BooleanDefaultTrue wrapper to a Boolean, with the caller choosing the fallback
 * for an unset value, and builds a wrapper marked as set.
 */
package com.valvorix.core.core_settings.data.ext

import com.valvorix.core.core_settings.Settings

// isDefaultValue == 0 means the value was never set explicitly
internal fun Settings.BooleanDefaultTrue.toBooleanOrFalse(): Boolean =
    if (isDefaultValue == 0) false
    else value

internal fun Settings.BooleanDefaultTrue.toBooleanOrTrue(): Boolean =
    if (isDefaultValue == 0) true
    else value

/**
 * Setting the flag to 1 makes both readers return value.
 */
internal fun Settings.BooleanDefaultTrue.BooleanDefaultTrueBuilder.withValue(value: Boolean): Settings.BooleanDefaultTrue.BooleanDefaultTrueBuilder =
    setIsDefaultValue(1).setValue(value)
