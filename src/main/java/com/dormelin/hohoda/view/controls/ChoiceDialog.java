/*
 * A dialog with a title and two option buttons whose texts come from the constructor but are
 * written to the buttons only in onCreate, once the layout is inflated and the views injected.
 * Tapping an option reports 1 or 2 to the listener and then dismisses the dialog.
 */
package com.dormelin.hohoda.view.controls;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dormelin.hohoda.R;

/**
 * 包含两个选项的dialog。
 *
 */
public class ChoiceDialog extends AlertDialog {

    @InjectView(R.id.btn_choice_one_dialog)
    Button mButtonChoiceOne;

    @InjectView(R.id.btn_choice_two_dialog)
    Button mButtonChoiceTwo;

    @InjectView(R.id.btn_title_dialog)
    Button mButtonTitle;

    private String title;

    private String choiceOne;

    private String choiceTwo;

    private ChoiceListener listener;

    /**
     * listener may be null; then either button just closes the dialog.
     */
    public ChoiceDialog(Context context, int theme, String title, String choiceOne, String choiceTwo, ChoiceListener listener) {
        super(context, theme);
        this.listener = listener;
        this.title = title;
        this.choiceOne = choiceOne;
        this.choiceTwo = choiceTwo;
    }

    @OnClick(R.id.btn_choice_one_dialog)
    void onChoiceOneClick() {
        if(listener != null) {
            listener.onChoiceSelected(1);
        }

        dismiss();
    }

    @OnClick(R.id.btn_choice_two_dialog)
    void onChoiceTwoClick() {
        if(listener != null) {
            listener.onChoiceSelected(2);
        }

        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject, which looks the buttons up in it, and the texts
        // after, since the button fields are null until then.
        setContentView(R.layout.view_choice_dialog);
        ButterKnife.inject(this);

        mButtonTitle.setText(title);
        mButtonChoiceOne.setText(choiceOne);
        mButtonChoiceTwo.setText(choiceTwo);
    }
}
