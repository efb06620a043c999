/*
 * Bundles a content id, its content type, a filter string and a counted flag as private
 * constructor fields with no accessors.
 */
package com.valvorix.core.core_content_subscriptions.domain.model

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.content_subscriptions.CountedFlag

class ContentSubscriptionResult(
    private val contentId: String,
    private val contentType: ContentType,
    private val selfFilter: String,
    private val subscriptionDataModel: CountedFlag,
) {
}
