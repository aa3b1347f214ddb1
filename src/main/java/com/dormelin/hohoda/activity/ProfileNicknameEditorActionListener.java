/*
 * Ends nickname editing when the keyboard's done action fires, by clearing focus from the nickname
 * field and hiding the keypad.
 */
package com.dormelin.hohoda.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ProfileNicknameEditorActionListener implements TextView.OnEditorActionListener
{
    final MyProfileActivity activity;

    ProfileNicknameEditorActionListener(MyProfileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE)
        {
            this.activity.mEditTextNickname.clearFocus();
            this.activity.hideKeypad(this.activity.mEditTextNickname);

            return true;
        }

        // Any other action returns false, so the keyboard's default handling still applies.
        return false;
    }
}
