/*
 * Holds the nullable html field decoded from an oEmbed JSON response.
 */
package com.valvorix.features.content.feature_content_core.data.model

import kotlinx.serialization.Serializable

@Serializable
class OembedResponse(
    val html: String?,
)
