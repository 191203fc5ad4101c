/*
 * A MyDialog variant that inflates R.layout.dialog_vip and keeps MyDialog's binding and button
 * handling. Its factories fill the argument keys MyDialog reads and centre the dialog.
 */
package cn.torretia.newmymvpkotlin.dialog;

import android.os.Bundle;
import android.view.Gravity;

import cn.torretia.newmymvpkotlin.R;

public class VipDialog extends MyDialog {
    @Override
    public int intLayoutId() {
        return R.layout.dialog_vip;
    }
    /**
     * No image id is stored, so MyDialog reads 0 for it.
     */
    public static VipDialog newInstance(String title, String text){
        Bundle args = new Bundle();
        args.putString("content",text);
        args.putString("title",title);
        VipDialog dialog = new VipDialog();
        dialog.setArguments(args);
        dialog.setGravity( Gravity.CENTER);
        return dialog;
    }

    public static VipDialog newInstance(int imageId, String text){
        Bundle args = new Bundle();
        args.putString("content",text);
        args.putInt("imageId",imageId);
        VipDialog dialog = new VipDialog();
        dialog.setArguments(args);
        dialog.setGravity( Gravity.CENTER);
        return dialog;
    }
}
