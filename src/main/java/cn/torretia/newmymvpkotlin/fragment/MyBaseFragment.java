/*
 * Base fragment that, once its view exists, binds annotated views to rootView with ButterKnife,
 * keeps the host activity in mContext and sizes an optional top spacer to the status bar. It
 * releases the binding in onDestroy. It also offers helpers that start activities, with optional
 * extras, for a result, or by finishing the host. The helpers read mContext, so initializeView
 * must have run before they are called.
 */
package cn.torretia.newmymvpkotlin.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.tool.GraphicUtils;

import com.thl.commonframe.base.BaseAppFragment;

public class MyBaseFragment extends BaseAppFragment {
    protected Unbinder unbinder;
    protected Activity mContext;
    private View spanView;

    @Override
    public void initializeView() {
        unbinder = ButterKnife.bind(this, rootView);
        mContext = getActivity();
        //定制顶部状态栏间隔
        adjustMarginTop();
    }

    public void adjustMarginTop(){
        spanView = rootView.findViewById(R.id.view_top_span);
        // Layouts without a view_top_span view are left unchanged.
        if (spanView == null){
            return;
        }

        // The spacer height is the status bar height plus 2 dp, converted to pixels.
        int spanHeight = GraphicUtils.getStatusBarHeight(getActivity())+ GraphicUtils.dp2px(2.0f);
        ViewGroup.LayoutParams params = spanView.getLayoutParams();
        params.height = spanHeight;
        spanView.setLayoutParams(params);
    }

    @Override
    public int thisLayoutResourceId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder stays null when initializeView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void readyGoThenKill(Class<?> clazz) {
        readyGoThenKill(clazz, null);
    }

    protected void readyGoThenKill(Class<?> clazz, Bundle bundle) {
        readyGo(clazz, bundle);
        // Finishes the host activity right after starting the next one.
        mContext.finish();
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(mContext, clazz);
        startActivityForResult(intent, requestCode);
    }
}
