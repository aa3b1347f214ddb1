/*
 * Callback told which ChoiceDialog option was tapped: 1 for the first button, 2 for the second.
 */
package com.dormelin.hohoda.view.controls;

public interface ChoiceListener {
    void onChoiceSelected(int index);
}
