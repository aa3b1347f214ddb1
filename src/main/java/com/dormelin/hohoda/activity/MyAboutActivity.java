/*
 * Shows the About screen with its title; createIntent builds the Intent that opens it, and the
 * activity has no other behaviour.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dormelin.hohoda.R;

public class MyAboutActivity extends BaseActivity {

  public static Intent createIntent(Context context){
    return new Intent(context, MyAboutActivity.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The title text is set before the layout is inflated.
    titleView.setText(getString(R.string.text_setting_about));
    setContentView(R.layout.activity_my_settings_about);
  }
}
