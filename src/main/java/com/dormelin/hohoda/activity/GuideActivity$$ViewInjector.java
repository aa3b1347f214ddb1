/*
 * ButterKnife injector for GuideActivity. inject looks up each required view in the source,
 * assigns the five annotated fields and attaches a click listener object to each clickable view.
 * reset clears those fields again. findRequiredView fails when an id is missing from the layout,
 * and the description strings name the field or handler method bound to that view for the error
 * message. The four dot views are all described as bound to onDotClick, each through its own
 * listener class.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dormelin.hohoda.R;
import com.dormelin.hohoda.view.controls.SwipeViewPage;

/**
 * injection class
 */
public class GuideActivity$$ViewInjector<T extends GuideActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    target.vpGuide = (SwipeViewPage) finder.castView((View) finder.findRequiredView(source, R.id.vp_guide, "field 'vpGuide'"), R.id.vp_guide, "field 'vpGuide'");
    // The enter button is looked up once, and that view serves both as the field and as the target
    // of its listener.
    View view = (View) finder.findRequiredView(source, R.id.btn_guide_enter, "field 'btnEnter' and method 'onEnterClick'");
    target.btnEnter = (Button) finder.castView(view, R.id.btn_guide_enter, "field 'btnEnter'");
    view.setOnClickListener(new GuideEnterClickListener(this, target));
    target.llGuideDot = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_guide_dot, "field 'llGuideDot'"), R.id.ll_guide_dot, "field 'llGuideDot'");
    View view1 = (View) finder.findRequiredView(source, R.id.tv_guide_skip, "field 'tvSkip' and method 'onSkipClick'");
    target.tvSkip = (TextView) finder.castView(view1, R.id.tv_guide_skip, "field 'tvSkip'");
    view1.setOnClickListener(new GuideSkipClick(this, target));
    target.layoutLogin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_guide_login, "field 'layoutLogin'"), R.id.layout_guide_login, "field 'layoutLogin'");
    ((View) finder.findRequiredView(source, R.id.iv_guide_dot1, "method 'onDotClick'")).setOnClickListener(
      new GuideFirstDotClickListener(this, target, finder));
    ((View) finder.findRequiredView(source, R.id.iv_guide_dot2, "method 'onDotClick'")).setOnClickListener(
      new GuideSecondDotClickListener(this, target, finder));
    ((View) finder.findRequiredView(source, R.id.iv_guide_dot3, "method 'onDotClick'")).setOnClickListener(
      new GuideThirdDotClickListener(this, target, finder));
    ((View) finder.findRequiredView(source, R.id.iv_guide_dot4, "method 'onDotClick'")).setOnClickListener(
      new GuideFourthDotClickListener(this, target, finder));
    ((View) finder.findRequiredView(source, R.id.btn_LoginButton, "method 'onLoginButtonClick'")).setOnClickListener(
      new GuideLoginButtonClickListener(this, target, finder));
    ((View) finder.findRequiredView(source, R.id.btn_explore, "method 'onExploreClick'")).setOnClickListener(
      new GuideExploreClickListener(this, target));
  }

  /**
   * Only the five fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.vpGuide = null;
    target.btnEnter = null;
    target.llGuideDot = null;
    target.tvSkip = null;
    target.layoutLogin = null;
  }
}
