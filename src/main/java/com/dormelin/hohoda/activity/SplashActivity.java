/*
 * Shows the splash layout and, one second after creation, runs a SplashRunnable on this thread's
 * Handler. shouldShowGuide compares the installed version code with the one last stored in
 * preferences, storing the current code whenever they differ.
 */
package com.dormelin.hohoda.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import com.umeng.analytics.MobclickAgent;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.session.PreferenceUtils;

public class SplashActivity extends BaseActivity {

    private void scheduleExit() {
        new Handler().postDelayed(new SplashRunnable(this), 1000);
    }

    /**
     * True on first launch, after a version change, or when the package lookup fails. For example,
     * a stored 3 with installed 4 stores 4 and returns true, and the next call returns false.
     */
    final boolean shouldShowGuide() {
        boolean showGuide = false;
        try {
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            int oldVersionCode = PreferenceUtils.getInt(this, AppConstants.versionCodeKey, -1);
            if (oldVersionCode == -1 || oldVersionCode != versionCode) {
                PreferenceUtils.putInt(this, AppConstants.versionCodeKey, versionCode);
                showGuide = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            MobclickAgent.reportError(this, "showGuide exception : " + e.getMessage());
            showGuide = true;
        }
        return showGuide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getSupportActionBar().hide();
        scheduleExit();
    }
}
