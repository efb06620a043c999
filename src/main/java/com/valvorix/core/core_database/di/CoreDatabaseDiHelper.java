/*
 * Empty abstract class: it declares no fields or methods and cannot be instantiated.
 */
package com.valvorix.core.core_database.di;

public abstract class CoreDatabaseDiHelper {
}
