/*
 * Empty abstract base class with no members or behavior.
 */
package com.valvorix.common.common_bl.table.di;

public abstract class TableComponentBase {
}
