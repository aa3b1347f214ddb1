/*
 * Binds the comments screen's two tab radio buttons and its fragment container to an activity
 * instance. Both buttons' checked-state changes go to the same onCheckChanged handler, and each
 * callback passes the button that changed so the handler can tell the tabs apart by identity.
 * inject throws on a missing id; reset clears the three fields.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dormelin.hohoda.R;

public class MyCommentsActivity$$ViewInjector<T extends MyCommentsActivity> implements Injector<T> {

  @Override
  public void inject(final Finder finder, final T target, Object source) {
    View view;
    // The cast to RadioButton relies on the view with this id being a RadioButton, matching the
    // field type.
    view = finder.findRequiredView(source, R.id.rb_comment_my, "field 'rbMyComments' and method 'onCheckChanged'");
    target.rbMyComments = finder.castView(view, R.id.rb_comment_my, "field 'rbMyComments'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckChanged((RadioButton) p0);
        }
      }
    );
    // Same handler as the first button; only the instance passed in is different.
    view = finder.findRequiredView(source, R.id.rb_comment_shop, "field 'rbShopComments' and method 'onCheckChanged'");
    target.rbShopComments = finder.castView(view, R.id.rb_comment_shop, "field 'rbShopComments'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckChanged((RadioButton) p0);
        }
      }
    );
    view = finder.findRequiredView(source, R.id.fl_comments_container, "field 'flCommentsContainer'");
    target.flCommentsContainer = finder.castView(view, R.id.fl_comments_container, "field 'flCommentsContainer'");
  }

  /**
   * Clears the fields; the checked-change listeners stay on the buttons.
   */
  @Override
  public void reset(T target) {
    target.rbMyComments = null;
    target.rbShopComments = null;
    target.flCommentsContainer = null;
  }
}
