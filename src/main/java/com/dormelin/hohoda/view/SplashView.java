package com.dormelin.hohoda.view;

/**
 * Adds only a single finished callback to BaseView.
 */
public interface SplashView extends BaseView {
    void showSplashFinished();
}
