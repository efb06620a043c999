/*
 * Holds the html field decoded from a JSON response; it must be non-null.
 */
package com.valvorix.features.content.feature_content_core.data.model

import kotlinx.serialization.Serializable

@Serializable
internal class TwitterOembedResponse(
    val html: String,
)
