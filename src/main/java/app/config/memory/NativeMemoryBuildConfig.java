/*
 * Constant release build metadata, debugging off, for the native memory types library package.
 */
package app.config.memory;

public final class NativeMemoryBuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.facebook.fresco.memorytypes.nativememory";
}
