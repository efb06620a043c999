/*
 * An abstract class that declares no fields, methods or nested types.
 */
package com.example.feature_complaints_core.di;

public abstract class ComplaintsBindingsModule {
}
