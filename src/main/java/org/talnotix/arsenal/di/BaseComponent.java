/*
 * Abstract base type with no members; it gives subclasses only a shared supertype.
 */
package org.talnotix.arsenal.di;

public abstract class BaseComponent {
}
