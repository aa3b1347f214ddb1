/*
 * Stores the picked gender on the activity's profile and shows the matching label in the
 * activity's gender text view.
 */
package com.dormelin.hohoda.activity;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.view.controls.OptionSelectListener;

class ProfileGenderPickListener implements OptionSelectListener {
    final MyProfileActivity activity;

    ProfileGenderPickListener(MyProfileActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onOptionSelected(int gender) {
        this.activity.profile.setGender(gender);

        // Only the value 1 shows the male label; any other value, such as 0 or an unexpected code,
        // shows the female label.
        if (gender == 1)
        {
            this.activity.mTextViewGender.setText(activity.getString(R.string.text_male));
        }
        else
        {
            this.activity.mTextViewGender.setText(activity.getString(R.string.text_female));
        }
    }
}
