/*
 * Used by the settings screen; its presenter reports a finished logout here.
 */
package com.dormelin.hohoda.view;

/**
 * Adds only the logout callback to BaseView.
 */
public interface SettingsView extends BaseView {
    void onLogoutSucceeded();
}
