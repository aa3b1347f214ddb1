package com.dormelin.hohoda.activity;

import com.dormelin.hohoda.view.controls.OptionSelectListener;

class ProfileGenderChangeListener implements OptionSelectListener {
    final MyProfileActivity activity;

    ProfileGenderChangeListener(MyProfileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(int gender) {
        // Option 1 opens the camera; any other value opens the image picker.
        if (gender == 1)
        {
            this.activity.openCamera();
        }
        else
        {
            this.activity.pickImage();
        }
    }
}
