package com.dormelin.hohoda.datalayer.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.dormelin.hohoda.common.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceUtilsTest {

    @Test
    public void absentKeysReadAsTheirDefaultsAndStoredValuesReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(PreferenceUtils.getString(context, AppConstants.sessionKey));
        assertEquals("", PreferenceUtils.getStringOrDefault(context, AppConstants.sessionKey, ""));
        assertEquals(-1, PreferenceUtils.getInt2(context, AppConstants.versionCodeKey, -1));
        assertFalse(PreferenceUtils.getBoolean3(context, "never-stored"));

        PreferenceUtils.putString(context, AppConstants.sessionKey, "s-1");
        assertEquals("s-1", PreferenceUtils.getStringOrDefault(context, AppConstants.sessionKey, ""));
        PreferenceUtils.remove(context, AppConstants.sessionKey);
        assertNull(PreferenceUtils.getString(context, AppConstants.sessionKey));
    }
}
