/*
 * Bridge, not library code: the sources name javax.inject.Provider by the short name a shrinker
 * gave it; this interface stands under that name and is the real Provider.
 */
package javax.inject;

public interface a<T> extends Provider<T> {
}
