/*
 * Stand-in for Luban's CompressionPredicate (the library is not served here): decides per path whether an image
 * is compressed; a refused image is handed back unchanged.
 */
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
