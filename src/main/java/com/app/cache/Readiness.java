/*
 * Declares one boolean check that implementations answer to report cache readiness.
 */
package com.app.cache;

/**
 * Desc:缓存是否有效
 */

public interface Readiness {

    boolean isCacheReady();

}
