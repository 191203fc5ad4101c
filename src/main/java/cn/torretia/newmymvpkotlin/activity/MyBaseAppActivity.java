/*
 * Base activity that binds ButterKnife views and sizes a top spacer to the status bar. It also
 * passes intent extras to the getBundleExtras hook and sets the status bar to transparent with
 * dark text. mStateEnable follows the lifecycle: true after onStart and onResume, false from
 * onSaveInstanceState and onStop. Subclasses can test it with isStateEnable. Each title-bar
 * overload ends in the four-argument one, which sizes the spacer again.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.tool.GraphicUtils;

import com.thl.commonframe.base.BaseAppActivity;
import com.thl.framework.statusbar.StatusBarTransluteUtils;

public abstract class MyBaseAppActivity extends BaseAppActivity {
    protected Activity mContext;
    public Unbinder unbinder;

    boolean isNumberLockShowForCur = true;
    /**
     * App当前是否已进入了后台
     */
    boolean isAppOnBackground = false;
    public View spanView;

    @Override
    public void initializeView() {
        // Subclasses call super.initializeView() first, so their @BindView fields are filled
        // before they use them.
        unbinder = ButterKnife.bind(this);
        //调整topMargin
        adjustMarginTop();

        mContext = this;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleExtras(extras);
        }

        StatusBarTransluteUtils.newInstance(this).setStatusBarTransparent().setTextBlack(true);
    }

    @Override
    protected void initPubTitleBar(String title, boolean isleft) {
        // A missing right-hand text defaults to the empty string.
        initPubTitleBar(title, isleft, "");
    }

    @Override
    protected void initPubTitleBar(String title, boolean isleft, String right) {
        // A missing right icon defaults to -1.
        initPubTitleBar(title, isleft, right, -1);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder stays null if initializeView never ran, so the check avoids calling unbind on
        // nothing.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void initPubTitleBar(String title, boolean isleft, String right, int right_icon) {
        super.initPubTitleBar(title, isleft, right, right_icon);
        // Runs again after the base class builds the title bar, so a view_top_span present then is
        // also sized.
        adjustMarginTop();

    }

    public void adjustMarginTop() {
        spanView = findViewById(R.id.view_top_span);
        // Layouts without a view_top_span are left as they are.
        if (spanView == null) return;
        int statusBarHeight = GraphicUtils.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = spanView.getLayoutParams();
        // The spacer's height becomes exactly the status bar height, pushing the content below it.
        layoutParams.height = statusBarHeight;
        spanView.setLayoutParams(layoutParams);
    }

    /**
     * Empty hook, called from initializeView only when the intent has extras.
     */
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        mStateEnable = true;
    }

    @Override
    protected void onResume() {
        mStateEnable = true;
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mStateEnable = false;
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        mStateEnable = false;
        super.onStop();
    }

    /**
     * Set in onStart and onResume; cleared in onSaveInstanceState and onStop.
     */
    boolean mStateEnable;

    public boolean isStateEnable() {
        return mStateEnable;
    }
}
