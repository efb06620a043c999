/*
 * Declares one suspending call that takes no arguments and yields a list of Country values.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.country.Country

/**
 * Suspending fetch of configuration without parameters.
 */
interface ConfigSource {

    suspend fun fetchConfig(): List<Country>
}
