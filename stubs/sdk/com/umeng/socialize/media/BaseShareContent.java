// Stand-in for the Umeng share SDK's BaseShareContent: what is shared to one platform.
package com.umeng.socialize.media;

import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class BaseShareContent {
    private String content;
    private String title;
    private String targetUrl;
    private UMImage image;

    public abstract SHARE_MEDIA getTargetPlatform();

    public void setShareContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setShareImage(UMImage image) {
        this.image = image;
    }

    /** A share needs some text, and its picture, when it has one, must be a file that exists. */
    public boolean isComplete(String defaultContent) {
        return !(TextUtils.isEmpty(content) && TextUtils.isEmpty(defaultContent))
                && (image == null || image.file.isFile());
    }
}
