package com.dormelin.hohoda.view;

/**
 * Adds nothing to BaseView; for screens that need only the shared calls.
 */
public interface EmptyView extends BaseView {

}
