// Stand-in for the Umeng share SDK's UMSocialService. There is no share panel: openShare shares to
// the first platform that the panel would offer. The registered listeners hear onStart, then
// onComplete with 200 when that platform's handler was added and its content is complete (see
// BaseShareContent.isComplete), else 40002, posted on the main looper as the SDK's answer would come.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.BaseShareContent;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class UMSocialService {
    static final int STATUS_SUCCESS = 200;
    static final int STATUS_ERROR = 40002;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SocializeEntity entity = new SocializeEntity();
    private final List<SnsPostListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<SHARE_MEDIA, BaseShareContent> media = new EnumMap<>(SHARE_MEDIA.class);
    private String content;

    public SocializeConfig getConfig() {
        return SocializeConfig.getSocializeConfig();
    }

    public void setShareContent(String content) {
        this.content = content;
    }

    public void setShareMedia(BaseShareContent shareMedia) {
        media.put(shareMedia.getTargetPlatform(), shareMedia);
    }

    public void registerListener(SnsPostListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(SnsPostListener listener) {
        listeners.remove(listener);
    }

    /**
     * activity and forceLogin go unused here, where the SDK opens its share panel on that
     * activity.
     */
    public void openShare(Activity activity, boolean forceLogin) {
        List<SHARE_MEDIA> platforms = getConfig().getPlatforms();
        if (platforms.isEmpty()) {
            return;
        }
        final SHARE_MEDIA platform = platforms.get(0);
        BaseShareContent shareMedia = media.get(platform);
        final int status = getConfig().getSsoHandler(platform) != null
                && (shareMedia != null ? shareMedia.isComplete(content) : content != null && !content.isEmpty())
                ? STATUS_SUCCESS : STATUS_ERROR;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Each listener gets onStart and onComplete together in one message, where the SDK
                // sends onComplete only once the platform answers.
                for (SnsPostListener listener : listeners) {
                    listener.onStart();
                    listener.onComplete(platform, status, entity);
                }
            }
        });
    }
}
