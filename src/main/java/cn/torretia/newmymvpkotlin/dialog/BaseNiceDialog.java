/*
 * Base for dialog fragments whose subclass gives a layout id and fills it: onCreateView inflates
 * that layout, wraps it in a ViewHolder and passes holder and fragment to convertView before
 * returning the view. The window position is the only state of its own; setGravity stores it,
 * onSaveInstanceState writes it, onCreate reads it back, and onStart applies it with full width,
 * wrapped height and a half dim. show adds the fragment once, under a tag built from the clock.
 */
package cn.torretia.newmymvpkotlin.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.listener.OnDialogClickListener;

/**
 * DialogFragment 弹窗的基类：子类给出布局 id（intLayoutId），在 convertView 里通过 ViewHolder
 * 填内容；按钮文字和回调由 setCancel/setConfirm 传入，setGravity 决定窗口位置。
 */
public abstract class BaseNiceDialog extends DialogFragment {
    /**
     * Key that carries gravity through onSaveInstanceState to onCreate, so a recreated dialog
     * keeps its position.
     */
    private static final String KEY_GRAVITY = "nice_dialog_gravity";

    /**
     * Null until onCreateView assigns it.
     */
    protected ViewHolder viewHolder;
    private int gravity = Gravity.CENTER;

    @LayoutRes
    public abstract int intLayoutId();

    /**
     * Fills the inflated layout. dialog is this fragment, for buttons that close it.
     */
    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    public abstract BaseNiceDialog setCancel(String text, OnDialogClickListener listener);

    public abstract BaseNiceDialog setCancel(OnDialogClickListener listener);

    public abstract BaseNiceDialog setConfirm(OnDialogClickListener listener);

    public abstract BaseNiceDialog setConfirm(String text, OnDialogClickListener listener);

    /**
     * Window gravity, e.g. Gravity.CENTER or Gravity.BOTTOM. Applied when the dialog starts.
     */
    public BaseNiceDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, and onCreate comes before that.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_Fullscreen);
        if (savedInstanceState != null) {
            // A saved value replaces whatever the field held; the field is only the fallback when
            // the key is missing.
            gravity = savedInstanceState.getInt(KEY_GRAVITY, gravity);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(intLayoutId(), container, false);
        viewHolder = ViewHolder.create(view);
        convertView(viewHolder, this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no dialog or no window there is nothing to place, so the method returns quietly.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.MyDialogStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, Gravity.BOTTOM with MATCH_PARENT width and WRAP_CONTENT height gives a
        // full-width panel at the bottom edge.
        params.gravity = gravity;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.5f;
        // The OR keeps flags already set; dimAmount 0.5 only takes effect with FLAG_DIM_BEHIND on.
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_GRAVITY, gravity);
    }

    /**
     * Adds the dialog to manager with a unique tag. A dialog that is already added is left as it
     * is, so a second call does not show it twice.
     */
    public BaseNiceDialog show(FragmentManager manager) {
        if (isAdded()) {
            return this;
        }
        // commitAllowingStateLoss lets this run even after the host has saved its state.
        manager.beginTransaction()
                .add(this, String.valueOf(System.currentTimeMillis()))
                .commitAllowingStateLoss();
        return this;
    }
}
