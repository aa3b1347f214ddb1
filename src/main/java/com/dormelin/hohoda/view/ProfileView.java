/*
 * Profile screen: shows the profile and the unread count, and opens shop management or login.
 */
package com.dormelin.hohoda.view;

import com.dormelin.hohoda.datalayer.model.ProfileModel;

public interface ProfileView extends BaseView {
    void showProfile(ProfileModel profileModel);

    void showUnreadCount(int unreadCount);
    
    void openShopManagement();

    void openLogin();
}
