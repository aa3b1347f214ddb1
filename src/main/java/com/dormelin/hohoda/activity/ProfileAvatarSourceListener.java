/*
 * Turns the index chosen in an option selector into one of two MyProfileActivity actions for
 * getting an avatar picture: taking a photo or picking a stored image.
 */
package com.dormelin.hohoda.activity;

import com.dormelin.hohoda.view.controls.OptionSelectListener;

class ProfileAvatarSourceListener implements OptionSelectListener {
    final MyProfileActivity activity;

    ProfileAvatarSourceListener(MyProfileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(int option) {
        // Option 1 opens the camera; any other value opens the image picker.
        if (option == 1)
        {
            this.activity.openCamera();
        }
        else
        {
            this.activity.pickImage();
        }
    }
}
