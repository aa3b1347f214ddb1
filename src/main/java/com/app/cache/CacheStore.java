package com.app.cache;

/**
 * Desc:存储策略
 */

public interface CacheStore {

    /**
     * Cache data.
     * @param key data key.
     * @param data serialized data.
     */
    void putCache(String key, byte[] data);

    /***
     * get cache data
     * @param key data key.
     * @return raw cache.
     */
    byte[] getCache(String key);

    /***
     * remove cache by key
     * @param key data key
     */
    void removeCache(String key);

}
