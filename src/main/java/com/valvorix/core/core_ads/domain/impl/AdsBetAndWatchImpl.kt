/*
 * Declares an AdsMarker implementation that only holds an ads repository, a mapper, a context and
 * a dispatcher provider, and declares no members of its own.
 */
package com.valvorix.core.core_ads.domain.impl

import android.content.Context
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_ads.domain.AdsMarker
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.mapper.AdsMapperCompanion

class AdsBetAndWatchImpl(
    private val adsManager: AdsRepository,
    private val betAndWatchMapper: AdsMapperCompanion,
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider
) : AdsMarker
