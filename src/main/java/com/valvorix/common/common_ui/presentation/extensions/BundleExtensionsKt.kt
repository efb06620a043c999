/*
 * Reads an Int key from a nullable Bundle, null when absent.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.os.Bundle

fun Bundle?.getIntOrNull(key: String): Int? =
    if (this != null && this.containsKey(key)) this.getInt(key) else null
