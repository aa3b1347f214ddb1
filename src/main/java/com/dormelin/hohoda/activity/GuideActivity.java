/*
 * Guide screen that shows the four images of GUIDE_PAGE_IMAGES in a swipeable pager with a row of
 * indicator dots, then leads the user into the app. Swipes and dot taps both reach updateDots,
 * which keeps currentPage and the disabled dot in step and swaps the skip link for the enter
 * button on the last page. Enter and skip both call enterApp. With a saved session, the account is
 * restored and push is registered, or the screen just finishes, depending on the entry mode.
 * Without a session, skip opens the welcome screen and enter slides up a login panel.
 */
package com.dormelin.hohoda.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dormelin.hohoda.FSApplication;
import com.dormelin.hohoda.R;
import com.dormelin.hohoda.common.AppConstants;
import com.dormelin.hohoda.datalayer.session.BitmapLoader;
import com.dormelin.hohoda.datalayer.session.PreferenceUtils;
import com.dormelin.hohoda.view.adapter.ViewListPagerAdapter;
import com.dormelin.hohoda.view.controls.SwipeViewPage;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页面
 */
public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * The array's length sets the page count, the dot count and every bounds check, so
     * ll_guide_dot must have at least that many ImageView children.
     */
    private static final int[] GUIDE_PAGE_IMAGES = {R.drawable.linkpage_1,
            R.drawable.linkpage_2, R.drawable.linkpage_3, R.drawable.linkpage_4};

    private List<View> pageViews;
    private ViewListPagerAdapter pagerAdapter;
    private ImageView[] dotViews;
    /**
     * Index of the selected page and of the single disabled dot; it starts at 0.
     */
    private int currentPage;

    @InjectView(R.id.vp_guide)
    SwipeViewPage vpGuide;
    @InjectView(R.id.btn_guide_enter)
    Button btnEnter;
    @InjectView(R.id.ll_guide_dot)
    LinearLayout llGuideDot; // 底部导航点
    @InjectView(R.id.tv_guide_skip)
    TextView tvSkip; // 跳过
    @InjectView(R.id.layout_guide_login)
    LinearLayout layoutLogin;

    /**
     * Read from the intent extra under sourceKey, defaulting to 0. With a session, 0 restores the
     * account and opens the main screen as a new task, 1 only finishes, and any other value does
     * nothing.
     */
    private int entryMode;

    public static Intent newIntent(Context context) {
        return new Intent(context, GuideActivity.class);
    }

    private void enterApp(boolean isWelcome) {
        String session = PreferenceUtils.getStringOrDefault(this,
                AppConstants.sessionKey, "");
        if (TextUtils.isEmpty(session)) {
            if (isWelcome) {
                navigator.openWelcome(this);
            } else {
                showLoginPanel();
            }
        } else {
            if (entryMode == 0) {
                // The stored phone and nickname and the session are copied into the shared account
                // first, because push registration reads the phone back from it.
                FSApplication application = (FSApplication) getApplication();
                application.getAccountInfo().setMobilePhone(
                        PreferenceUtils.getString(this,
                                AppConstants.mobilePhoneKey));
                application.getAccountInfo().setNickName(
                        PreferenceUtils.getString(this,
                                AppConstants.nickNameKey));
                application.getAccountInfo().setSession(session);

                // 注冊推送服務
                application.registerPush(application.getAccountInfo()
                        .getMobilePhone());
                navigator.openMainAsNewTask(this);
            } else if (entryMode == 1) {
                finish();
            }
        }
    }

    private void setPage(int page) {
        if (page >= 0 && page < GUIDE_PAGE_IMAGES.length) {
            vpGuide.setCurrentItem(page);
        }
    }

    /**
     * Calls for the same page or out of range are ignored. With 4 pages, moving from 0 to 3 shows
     * the enter button, hides skip, re-enables dot 0, disables dot 3 and sets currentPage to 3.
     */
    private void updateDots(int page) {
        int count = GUIDE_PAGE_IMAGES.length;
        if (page >= 0 && page < count && currentPage != page) {
            if (page == count - 1) {
                btnEnter.setVisibility(View.VISIBLE);
                tvSkip.setVisibility(View.GONE);
            } else {
                btnEnter.setVisibility(View.GONE);
                tvSkip.setVisibility(View.VISIBLE);
            }

            dotViews[currentPage].setEnabled(true);
            dotViews[page].setEnabled(false);
            currentPage = page;
        }
    }

    private void initPages() {
        pageViews = new ArrayList<View>();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        for (int i = 0; i < GUIDE_PAGE_IMAGES.length; i++) {
            ImageView page = new ImageView(this);
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.setLayoutParams(layoutParams);

            page.setImageBitmap(BitmapLoader.loadBitmap(GuideActivity.this,
                    GUIDE_PAGE_IMAGES[i]));
            pageViews.add(page);
        }
        pagerAdapter = new ViewListPagerAdapter(pageViews);
        vpGuide.setAdapter(pagerAdapter);
        vpGuide.setOnPageChangeListener(this);
        // A limit of 4 keeps all four page views attached to the pager instead of being removed
        // and re-added during swipes.
        vpGuide.setOffscreenPageLimit(4);

        initDots();

        entryMode = getIntent().getIntExtra(AppConstants.sourceKey, 0);
    }

    private void initDots() {
        dotViews = new ImageView[GUIDE_PAGE_IMAGES.length];
        for (int i = 0; i < GUIDE_PAGE_IMAGES.length; i++) {
            dotViews[i] = (ImageView) llGuideDot.getChildAt(i);
            dotViews[i].setEnabled(true);
            // The tag holds the page index that onDotClick reads back.
            dotViews[i].setTag(i);
        }

        currentPage = 0;
        dotViews[currentPage].setEnabled(false);
    }

    @OnClick(R.id.btn_explore)
    void onExploreClick() {
        navigator.openMainAsNewTask(this);
    }

    /**
     * 登陆面板的显示
     */
    private void showLoginPanel() {
        // Swiping is locked and the dots and enter button are hidden, so the pager stays on its
        // current page while the panel is open.
        llGuideDot.setVisibility(View.GONE);
        vpGuide.setAllowSwipe(false);
        btnEnter.setVisibility(View.GONE);

        // Only Y moves: the panel rises from one parent height below into its place, over 500 ms.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_SELF,
                0f);
        animation.setDuration(500);
        layoutLogin.startAnimation(animation);
        layoutLogin.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_LoginButton)
    void onLoginButtonClick(Button view) {
        navigator.openLogin(GuideActivity.this, true);
    }

    @OnClick({R.id.iv_guide_dot1, R.id.iv_guide_dot2, R.id.iv_guide_dot3,
            R.id.iv_guide_dot4})
    void onDotClick(ImageView view) {
        // setCurrentItem fires onPageSelected, so updateDots may already have run; the second call
        // then does nothing, because currentPage already equals tag.
        int tag = (Integer) view.getTag();
        setPage(tag);
        updateDots(tag);
    }

    @OnClick(R.id.btn_guide_enter)
    void onEnterClick() {
        enterApp(false);
    }

    @OnClick(R.id.tv_guide_skip)
    void onSkipClick() {
        enterApp(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_guide_page);
        // Injection must follow setContentView, because views are looked up in the inflated
        // layout, and it must precede initPages, which uses the injected fields.
        ButterKnife.inject(this);

        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();

        initPages();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                  int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updateDots(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
