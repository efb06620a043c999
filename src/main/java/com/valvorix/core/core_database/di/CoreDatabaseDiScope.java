/*
 * Abstract class with no members, so it holds no state and offers no behavior.
 */
package com.valvorix.core.core_database.di;

public abstract class CoreDatabaseDiScope {
}
