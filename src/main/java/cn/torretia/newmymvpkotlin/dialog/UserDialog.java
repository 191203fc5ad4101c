/*
 * A MyDialog variant that inflates R.layout.dialog_user and keeps MyDialog's binding and button
 * handling. Its factories fill the same argument keys MyDialog reads and centre the dialog.
 */
package cn.torretia.newmymvpkotlin.dialog;

import android.os.Bundle;
import android.view.Gravity;

import cn.torretia.newmymvpkotlin.R;

public class UserDialog extends MyDialog {

    @Override
    public int intLayoutId() {
        return R.layout.dialog_user;
    }

    /**
     * No image id is stored, so MyDialog reads 0 for it.
     */
    public static UserDialog newInstance(String title,String text){
        Bundle args = new Bundle();
        args.putString("content",text);
        args.putString("title",title);
        UserDialog dialog = new UserDialog();
        dialog.setArguments(args);
        dialog.setGravity( Gravity.CENTER);
        return dialog;
    }

    public static UserDialog newInstance(int  imageId,String text){
        Bundle args = new Bundle();
        args.putString("content",text);
        args.putInt("imageId",imageId);
        UserDialog dialog = new UserDialog();
        dialog.setArguments(args);
        dialog.setGravity( Gravity.CENTER);
        return dialog;
    }
}
