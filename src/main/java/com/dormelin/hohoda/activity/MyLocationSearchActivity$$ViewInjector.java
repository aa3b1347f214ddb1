/*
 * Binds the location search screen's six views to a MyLocationSearchActivity and wires three
 * listeners: a click listener on the back button, a click listener on the current-location row and
 * an item click listener on the suggestion list. Each listener is given both this injector and the
 * target. reset clears the six fields but does not detach the listeners.
 */
package com.dormelin.hohoda.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.dormelin.hohoda.R;

/**
 * MyLocationSearchActivity 注入器.
 *
 * @Description: MyLocationSearchActivity 注入器.
 */
public class MyLocationSearchActivity$$ViewInjector<T extends MyLocationSearchActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the description text when the id is missing from source, so
        // a layout without one of these views stops injection at that point.
        view = (View) finder.findRequiredView(source, R.id.btn_location_back, "field" +
                " 'ibBack' and method 'onLocationBackClick'");
        target.ibBack = finder.castView(view, R.id.btn_location_back, "field 'ibBack'");
        view.setOnClickListener(new LocationBackClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.et_location_search, "field " +
                "'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_location_search, "field 'etSearch'");
        // The map view is only stored here; the activity drives it through getMap().
        view = (View) finder.findRequiredView(source, R.id.mv_location_map_view, "field " +
                "'mvMap'");
        target.mvMap = finder.castView(view, R.id.mv_location_map_view, "field 'mvMap'");
        view = (View) finder.findRequiredView(source, R.id.ll_location_current, "field 'llLocationCurrent' and " +
                "method 'onLocationCurrentClick'");
        target.llLocationCurrent = finder.castView(view, R.id.ll_location_current, "field" +
                " 'llLocationCurrent'");
        view.setOnClickListener(new LocationCurrentClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_location_current, "field " +
                "'tvLocationCurrent'");
        target.tvLocationCurrent = finder.castView(view, R.id.tv_location_current, "field 'tvLocationCurrent'");
        view = (View) finder.findRequiredView(source, R.id.lv_location_suggestion, "field" +
                " 'lvLocationSuggestion' and method 'onItemClick'");
        // The list is cast to AdapterView below because item clicks, unlike plain clicks, are
        // attached with setOnItemClickListener.
        target.lvLocationSuggestion = finder.castView(view, R.id.lv_location_suggestion, "field" +
                " 'lvLocationSuggestion'");
        ((AdapterView<?>) view).setOnItemClickListener(new LocationItemClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        target.ibBack = null;
        target.etSearch = null;
        target.mvMap = null;
        target.llLocationCurrent = null;
        target.tvLocationCurrent = null;
        target.lvLocationSuggestion = null;
    }
}
