/*
 * A base fragment that makes its presenter once, from the no-argument constructor of the third
 * type argument. Each onCreateView attaches that presenter before BaseFragment builds the view,
 * and onDestroyView detaches it. The same presenter instance therefore serves every view the
 * fragment recreates.
 */
package cn.torretia.newmymvpkotlin.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

import cn.torretia.newmymvpkotlin.myinterface.BaseView;
import cn.torretia.newmymvpkotlin.presenter.BasePresenter;

/**
 * MVP Fragment基类: BaseFragment (the binding of the first type argument) with a presenter made
 * from the third; the presenter's answers come back through getSuccessful and getMessage.
 */
public abstract class BaseMVPFragment<VB extends ViewBinding, D, P extends BasePresenter<D>>
        extends BaseFragment<VB> implements BaseView<D> {

    private P presenter;

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter outlives onDestroyView, so a recreated view reuses it and only attaches it
        // again.
        if (presenter == null) {
            // The cast needs the concrete fragment to extend BaseMVPFragment directly with real
            // type arguments.
            Class<?> presenterClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass())
                    .getActualTypeArguments()[2];
            try {
                presenter = (P) presenterClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        presenter.attachView(this, getActivity());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This runs after super.onDestroyView, and the presenter itself is kept for the next view.
        presenter.detachView();
    }
}
