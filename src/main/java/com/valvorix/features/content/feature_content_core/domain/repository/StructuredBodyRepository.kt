/*
 * Input and output share the iframe model type, so a fetched result can stand in for the item that
 * was passed.
 */
package com.valvorix.features.content.feature_content_core.domain.repository

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.IframeModel

/**
 * Suspend fetch keyed by an iframe item; null when nothing could be fetched.
 */
interface StructuredBodyRepository {
    suspend fun fetchBody(item: IframeModel): IframeModel?
}
