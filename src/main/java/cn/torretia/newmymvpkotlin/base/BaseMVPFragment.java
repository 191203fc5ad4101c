package cn.torretia.newmymvpkotlin.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import cn.torretia.newmymvpkotlin.myinterface.BaseView;
import cn.torretia.newmymvpkotlin.presenter.BasePresenter;
import cn.torretia.newmymvpkotlin.tool.MyBundleData;

/**
 * MVP Fragment基类: the binding (first type argument) and the presenter (third) are made by
 * reflection; initData then initOnclick run once the view exists.
 */
public abstract class BaseMVPFragment<VB extends ViewBinding, D, P extends BasePresenter<D>>
        extends Fragment implements BaseView<D>, View.OnClickListener {

    private VB binding;
    private P presenter;
    private long time = 0L;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        try {
            binding = (VB) ((Class<?>) types[0]).getMethod("inflate", LayoutInflater.class)
                    .invoke(null, getLayoutInflater());
            if (presenter == null) {
                presenter = (P) ((Class<?>) types[2]).getDeclaredConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        presenter.attachView(this, getActivity());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initOnclick();
    }

    public VB getBinding() {
        return binding;
    }

    public P getPresenter() {
        return presenter;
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

    @Override
    public void onClick(View v) {
        if (isQuicklyOnClick(System.currentTimeMillis())) {
            return;
        }
        onMyClick(v);
    }

    private boolean isQuicklyOnClick(long timeS) {
        if (isFinish()) {
            return true;
        }
        if (timeS - time >= 600) {
            time = timeS;
            return false;
        }
        return true;
    }

    //Fragment是否已离开Activity
    public boolean isFinish() {
        return getActivity() == null || !isAdded();
    }

    //启动指定的Activity
    public void startActivity(Class<?> activityClass) {
        requireActivity().startActivity(new Intent(requireActivity(), activityClass));
    }

    //启动指定的Activity（携带数据）
    public void startActivity(Class<?> activityClass, Object... datas) {
        requireActivity().startActivity(new Intent(requireActivity(), activityClass)
                .putExtras(MyBundleData.INSTANCE.setKeyData(datas)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }
}
