/**
 * The app module's build constants, which the Android build generates from the module's build
 * settings and this Maven build does not; written out here in the generated form.
 */
package org.talnotix.arsenal;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "org.talnotix.arsenal";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
