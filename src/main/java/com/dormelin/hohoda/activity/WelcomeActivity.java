/*
 * Entry screen with two choices: the login button opens login and the explore button opens the
 * main screen as a new task. onCreate must set the layout before ButterKnife.inject so both button
 * ids can be found.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dormelin.hohoda.R;

public class WelcomeActivity extends BaseActivity {

    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, WelcomeActivity.class);
    }

    @OnClick(R.id.btn_LoginButton)
    void onLoginButtonClick(Button button) {
        // The false flag goes to openLogin, the same value the product screen passes.
        navigator.openLogin(this, false);
    }

    @OnClick(R.id.btn_explore)
    void onExploreClick() {
        navigator.openMainAsNewTask(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        getSupportActionBar().hide();
        ButterKnife.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
