/*
 * Builds a message dialog with an image, optional title, content text and confirm/cancel buttons.
 * Factory methods put the content, image id and title into the fragment's arguments, and onCreate
 * copies them into fields. The base dialog then calls convertView with a ViewHolder, and that
 * method binds the texts and image and wires the buttons. The setConfirm and setCancel setters
 * only store text and listeners, so they take effect only if called before convertView runs.
 * Subclasses swap the layout through intLayoutId, so any replacement layout must contain the same
 * view ids.
 */
package cn.torretia.newmymvpkotlin.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.listener.OnDialogClickListener;
import cn.torretia.newmymvpkotlin.tool.GraphicUtils;

public class MyDialog extends BaseNiceDialog {
    private static final int SINGLE_BUTTON_TYPE = 0;
    private static final int DOUBLE_BUTTON_TYPE = 1;
    private int type = SINGLE_BUTTON_TYPE;
    private String title, content;
    private String sureText, cancelText;
    private int imageId;
    TextView titleView;
    private OnDialogClickListener sureListener, cancelListener;

    /**
     * No title is stored, so it reads back as null and the title view is hidden.
     */
    public static MyDialog newInstance(int imageId, String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putInt("imageId", imageId);
        MyDialog dialog = new MyDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public static MyDialog newInstance(String title, int imageId, String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putInt("imageId", imageId);
        args.putString("title", title);
        MyDialog dialog = new MyDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_common;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reading the arguments here fills the fields before the base dialog builds the view and
        // calls convertView.
        getArgumentsFromBundle();
    }

    private void getArgumentsFromBundle() {
        Bundle bundle = getArguments();
        // Without arguments, every field keeps its default: null texts and image id 0.
        if (bundle == null) {
            return;
        }
        content = bundle.getString("content");
        // getInt returns 0 when the key is absent, as with the title-only factories of subclasses.
        imageId = bundle.getInt("imageId");
        title = bundle.getString("title");


    }


    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        titleView = holder.getView(R.id.dialog_title);

        initialContentAndTitleImage(holder);

        initialCancelButton(dialog);

        initialSureButton(dialog);
    }

    private void initialSureButton(final BaseNiceDialog dialog) {
        Button sureButton = viewHolder.getView(R.id.btn_my_sure);
        // A null or empty sureText keeps whatever text the layout gives the button.
        if (!TextUtils.isEmpty(sureText)) {
            sureButton.setText(sureText);
        }
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sureListener != null) {
                    sureListener.onClick(view);
                }
                // The dialog is dismissed after the click even when no listener is set.
                dialog.dismiss();
            }
        });
    }

    private void initialCancelButton(final BaseNiceDialog dialog) {
        Button cancelButton = viewHolder.getView(R.id.btn_my_cancel);
        // With neither text nor listener, the whole left-button container is hidden, not just the
        // button.
        if (TextUtils.isEmpty(cancelText) && cancelListener == null) {
            viewHolder.getView(R.id.ll_left_btn).setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(cancelText)) {
                cancelButton.setText(cancelText);
            }
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cancelListener != null) {
                        cancelListener.onClick(view);
                    }
                    dialog.dismiss();
                }
            });
        }

    }

    private void adjustMarginTopHeightOfContentLayout() {

        ImageView imageView = viewHolder.getView(R.id.imageview_title_image);
        LinearLayout contentLayout = viewHolder.getView(R.id.ll_my_dialog_content);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();

        // UNSPECIFIED specs let the image report its natural size before any layout pass has run.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        imageView.measure(w, h);
        // The content block is pushed down by half the image's height; a 120 px image gives a 60
        // px top margin, with 30 dp side margins.
        params.setMargins(GraphicUtils.dp2px(30), imageView.getMeasuredHeight() / 2, GraphicUtils.dp2px(30), 0);
        contentLayout.setLayoutParams(params);

        adjustMarginTopOfContent(imageView);
    }

    private void adjustMarginTopOfContent(ImageView imageView) {

        final TextView contentView = viewHolder.getView(R.id.dialog_content);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        // For a 120 px image at density 2.0, the top margin is 60 + 80 = 140 px.
        layoutParams.topMargin = imageView.getMeasuredHeight() / 2 + GraphicUtils.dp2px(40);
        contentView.setLayoutParams(layoutParams);

        showDiffWithLineNumWhenViewDrawDone(contentView);
    }

    private void showDiffWithLineNumWhenViewDrawDone(final TextView contentTv) {
        // The listener is never removed, so it runs again after every layout pass, and the gravity
        // follows the current line count.
        contentTv.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        if (contentTv.getLineCount() == 1) {
                            contentTv.setGravity(Gravity.CENTER);
                        } else {
                            contentTv.setGravity(Gravity.START);
                        }
                    }
                });
    }

    private void initialContentAndTitleImage(ViewHolder viewHolder) {
        // Keeps the holder in the base class's field, where the button helpers and layout
        // adjusters read it.
        this.viewHolder = viewHolder;

        this.viewHolder.setText(R.id.dialog_content, content);
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            this.viewHolder.setText(R.id.dialog_title, title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        this.viewHolder.setImage(R.id.imageview_title_image, imageId);
    }

    @Override
    public BaseNiceDialog setCancel(String text, OnDialogClickListener listener) {
        cancelText = text;
        cancelListener = listener;
        return this;
    }

    @Override
    public BaseNiceDialog setCancel(OnDialogClickListener listener) {
        cancelListener = listener;
        return this;
    }

    @Override
    public BaseNiceDialog setConfirm(OnDialogClickListener listener) {
        sureListener = listener;
        return this;
    }

    @Override
    public BaseNiceDialog setConfirm(String text, OnDialogClickListener listener) {
        sureText = text;
        sureListener = listener;
        return this;
    }
}
