/*
 * Abstract class with no members, neither fields nor methods.
 */
package com.valvorix.common.common_bl.main_feed.di;

public abstract class MainFeedBase {
}
