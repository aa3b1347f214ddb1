/*
 * Binds the lv_comments_list view into a CommentsMyFragment's lvCommentList field on inject, and
 * sets that field back to null on reset.
 */
package com.dormelin.hohoda.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.dormelin.hohoda.R;

public class CommentsMyFragment$$ViewInjector<T extends CommentsMyFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.lv_comments_list, "field 'lvCommentList'");
    target.lvCommentList = finder.castView(view, R.id.lv_comments_list, "field 'lvCommentList'");
  }

  @Override
  public void reset(T target) {
    target.lvCommentList = null;
  }
}
