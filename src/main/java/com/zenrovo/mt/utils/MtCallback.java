/*
 * Receives a result that MtJsonParser loads on its worker threads, on the thread that created the
 * parser.
 */
package com.zenrovo.mt.utils;

public interface MtCallback<T> {
    void callback(T t);
}
