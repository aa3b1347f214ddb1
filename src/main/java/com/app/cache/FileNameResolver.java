/*
 * Maps a URL and a cache directory to a String; implementations define the rule.
 */
package com.app.cache;

import java.io.File;

/**
 * Desc:文件名生成规则
 */

public interface FileNameResolver {

     String resolve(String url, File cacheDir);

}
