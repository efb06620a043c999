/*
 * Supplies the Facebook share data as an implementation that reads from the given Android context.
 */
package org.talnotix.arsenal.di

import android.content.Context
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookShareData
import org.talnotix.arsenal.facebook_data.FacebookStringProviderImpl

/**
 * Binds FacebookShareData to the app's string-resource provider.
 */
class FacebookModule {
    /**
     * Returns a new instance on every call, since nothing is kept between calls.
     */
    fun provideFacebookInteractor(context: Context): FacebookShareData {
        return FacebookStringProviderImpl(context)
    }
}
