package com.valvorix.common.common_models.domain

/**
 * Placeholder row shown while a screen loads its first content. It has no id of its own, so it is
 * a stub.
 */
class LoaderItem : FeedItem()
