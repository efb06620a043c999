/*
 * Supplies the Facebook share link and title to the content feature by reading both from this
 * app's string resources through the held Context.
 */
package org.talnotix.arsenal.facebook_data

import android.content.Context
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookShareData
import org.talnotix.arsenal.R

class FacebookStringProviderImpl(private val context: Context) : FacebookShareData {

    override fun getShareUrl(): String {
        return context.getString(R.string.facebook_share_url)
    }

    override fun getShareTitle(): String {
        return context.getString(R.string.facebook_share_title)
    }

}
