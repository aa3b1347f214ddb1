/*
 * Callback for posting a share to a social platform. Any status code other than 200 is reported to
 * Umeng analytics and logged under the detail activity's class name; success and onStart need no
 * action.
 */
package com.dormelin.hohoda.activity;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.dormelin.hohoda.datalayer.session.Logger;

class SharePostListener implements SocializeListeners.SnsPostListener {
    final SearchShopProductDetailActivity activity;

    @Override
    public void onComplete(SHARE_MEDIA snsplatform, int statusCode, SocializeEntity socializeentity) {
        // Only the status code goes into the report; the platform and entity arguments are not
        // used.
        if (statusCode != 200) {
            MobclickAgent.reportError(activity, "failed to share, statuscode : " + statusCode);
            Logger.logError(SearchShopProductDetailActivity.class.getSimpleName(), "statuscode " + statusCode);
        }
    }

    @Override
    public void onStart() {
        
    }

    SharePostListener(SearchShopProductDetailActivity activity) {
        super();
        this.activity = activity;
        
    }
}
