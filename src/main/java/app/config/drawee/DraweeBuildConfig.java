/*
 * Constant release build metadata, debugging off, for the drawee library package.
 */
package app.config.drawee;

public final class DraweeBuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.facebook.drawee";
}
