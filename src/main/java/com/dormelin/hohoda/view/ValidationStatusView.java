package com.dormelin.hohoda.view;

/**
 * The validation status screen's view; it adds nothing to BaseView.
 */
public interface ValidationStatusView extends BaseView {

}
