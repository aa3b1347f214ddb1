/*
 * Lets a ChoiceListener be written as one method. The default onChoiceSelected passes the index
 * through unchanged.
 */
package com.dormelin.hohoda.view.controls;

/**
 * A ChoiceDialog listener told which option was picked: 1 for the first, 2 for the second.
 */
public interface OptionSelectListener extends ChoiceListener {
    void onOptionSelected(int index);

    @Override
    default void onChoiceSelected(int index) {
        onOptionSelected(index);
    }
}
