/*
 * Provides one shared Jackson ObjectMapper. The static block configures it once to skip JSON
 * properties that have no matching Java property instead of failing.
 */
package com.dormelin.hohoda.datalayer.session;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

public class JsonHelper {
    private static ObjectMapper mapper = new ObjectMapper();

    static {
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    public static ObjectMapper getMapper() {
        return mapper;
    }
}
