/*
 * Empty abstract class with no members, fields or behavior of its own.
 */
package com.valvorix.features.tags.feature_tag_transfers.di;

@SuppressWarnings("unused")
public abstract class TagTransfersComponentBase {
}
