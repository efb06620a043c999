/*
 * An abstract class that declares no fields, methods or nested types.
 */
package com.example.feature_search.di;

public abstract class SearchBindingsModule {
}
