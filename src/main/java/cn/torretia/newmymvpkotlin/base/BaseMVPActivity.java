/*
 * A base activity whose onCreate makes the view binding and the presenter from the subclass's
 * generic type arguments, attaches the presenter, sets the content view, then calls initOnclick
 * and initData. Views registered through setOnClickListener report to onClick. onClick drops a
 * click that comes within 600 ms of the last accepted one, or while the activity is finishing, and
 * passes the rest to onMyClick. onDestroy detaches the presenter and clears activity, so isFinish
 * turns true.
 */
package cn.torretia.newmymvpkotlin.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import cn.torretia.newmymvpkotlin.myinterface.BaseView;
import cn.torretia.newmymvpkotlin.presenter.BasePresenter;
import cn.torretia.newmymvpkotlin.tool.MyBundleData;
import com.gyf.immersionbar.ImmersionBar;

/**
 * MVP Activity基类: the binding (first type argument) and the presenter (third) are made by
 * reflection; the presenter's answers come back through getSuccessful and getMessage.
 */
public abstract class BaseMVPActivity<VB extends ViewBinding, D, P extends BasePresenter<D>>
        extends AppCompatActivity implements BaseView<D>, View.OnClickListener {

    private VB binding;
    private P presenter;
    private Activity activity;
    /**
     * Time in ms of the last accepted click; starting at 0 lets the first click through.
     */
    private long time = 0L;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .transparentNavigationBar()
                .fullScreen(true)
                .statusBarDarkFont(true)
                .init();
        activity = this;
        // The cast needs the concrete class to extend BaseMVPActivity directly with real type
        // arguments; a subclass of that subclass throws ClassCastException here.
        Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        try {
            // inflate is the binding class's static method, so it is invoked with a null receiver.
            binding = (VB) ((Class<?>) types[0]).getMethod("inflate", LayoutInflater.class)
                    .invoke(null, getLayoutInflater());
            // The presenter class needs a no-argument constructor; any reflection failure is
            // rethrown below as IllegalStateException.
            presenter = (P) ((Class<?>) types[2]).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The presenter is attached before initOnclick and initData run, so both may use it.
        presenter.attachView(this, this);
        setContentView(binding.getRoot());
        initOnclick();
        initData();
    }

    public VB getBinding() {
        return binding;
    }

    public P getPresenter() {
        return presenter;
    }

    public Activity getActivity() {
        return activity;
    }

    //初始化数据
    public abstract void initData();

    //设置监听事件，点击回调方法：onMyClick
    public abstract void initOnclick();

    //点击回调
    public void onMyClick(View v) {
    }

    //设置点击监听事件
    public void setOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    //设置点击监听事件（数组）
    public void setOnClickListener(Object[] views) {
        // Each element must be a View, or the cast throws ClassCastException.
        for (Object view : views) {
            ((View) view).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (isQuicklyOnClick(System.currentTimeMillis())) {
            return;
        }
        onMyClick(v);
    }

    //判断是否快速点击 (600 ms)
    public boolean isQuicklyOnClick(long timeS) {
        if (isFinish()) {
            return true;
        }
        // If a click was accepted at 1000, a click at 1500 is dropped and time stays 1000; a click
        // at 1600 is accepted and becomes the new time.
        if (timeS - time >= 600) {
            time = timeS;
            return false;
        }
        return true;
    }

    //Activity是否消失
    public boolean isFinish() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    //启动指定的Activity
    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    //启动指定的Activity（携带数据）
    public void startActivity(Class<?> activityClass, Object... datas) {
        startActivity(new Intent(this, activityClass).putExtras(MyBundleData.INSTANCE.setKeyData(datas)));
    }

    //获取上个Activity携带的数据
    public Object getBundleData(int keyNumber) {
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        // Returns null when the activity has no intent or no extras.
        return extras == null ? null : MyBundleData.INSTANCE.getKeyNumberData(extras, keyNumber);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is non-null here because onCreate either set it or threw.
        presenter.detachView();
        activity = null;
    }
}
