/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.valvorix.common.common_bl.news.di;

public abstract class NewsDiBase {
}
