/**
 * The app module's build constants that the code reads, which the Android build generates from the
 * module's build settings and this Maven build does not; written out here in the generated form.
 */
package org.talnotix.arsenal;

public final class BuildConfig {
  public static final String APPLICATION_ID = "org.talnotix.arsenal";
}
