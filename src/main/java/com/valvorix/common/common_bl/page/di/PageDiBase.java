/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.valvorix.common.common_bl.page.di;

public abstract class PageDiBase {
}
