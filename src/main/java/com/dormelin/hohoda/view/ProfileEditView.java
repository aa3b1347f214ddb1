/*
 * Screen contract for editing the profile: the saved state, the empty-nickname warning and the
 * avatar.
 */
package com.dormelin.hohoda.view;

public interface ProfileEditView extends BaseView {
    void showProfileSaved();

    void showEmptyNicknameWarning();

    /**
     * Takes the path of the saved avatar image file to display.
     */
    void showAvatar(String filePath);
}
