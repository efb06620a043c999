/*
 * An abstract class with no fields or methods, giving no behaviour of its own.
 */
package com.valvorix.common.common_bl.teams.di;

public abstract class TeamsFactoryBase {
}
