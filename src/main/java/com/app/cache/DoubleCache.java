/*
 * Declares one operation that stores a double value under a string key.
 */
package com.app.cache;

 public interface DoubleCache {

    void putDoubleCache(String key, double value);

}
