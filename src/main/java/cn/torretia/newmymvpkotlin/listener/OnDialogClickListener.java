package cn.torretia.newmymvpkotlin.listener;

import android.view.View;

/**
 * 弹窗按钮的点击回调（MyDialog 的确定/取消按钮）。Kotlin callers pass it as a lambda.
 */
public interface OnDialogClickListener {
    void onClick(View view);
}
