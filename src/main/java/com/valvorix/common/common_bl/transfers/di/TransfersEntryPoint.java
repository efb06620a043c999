/*
 * Abstract class with no members, so it holds no state or behavior.
 */
package com.valvorix.common.common_bl.transfers.di;

public abstract class TransfersEntryPoint {
}
