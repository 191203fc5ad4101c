/*
 * Gives typed access to the clothing-edit screen's views. inflate builds the layout and passes the
 * root to bind, which looks up thirteen child views by id, one after another. Each lookup must
 * succeed before the next runs, so a layout missing any of them fails at once instead of leaving a
 * null field. The object is immutable after construction: every view field is final and is set
 * once by the private constructor, which only bind calls.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivityClothEditBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; getRoot returns it. It is a separate reference
     * from the child field named LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A child found under R.id.LinearLayout, not the root itself, even though it has the same
     * type.
     */
    @NonNull
    public final LinearLayout LinearLayout;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final EditText etToDoIcon;

    @NonNull
    public final EditText etToDoMore;

    /**
     * Held as a TextView although its neighbours with the same prefix are EditText fields, so
     * callers get only TextView methods without a cast.
     */
    @NonNull
    public final TextView etToDoTime;

    @NonNull
    public final ImageView imageRes;

    @NonNull
    public final LinearLayout naviRl;

    @NonNull
    public final RelativeLayout rlChooseJijie;

    @NonNull
    public final RelativeLayout rlChooseTime;

    @NonNull
    public final TextView seasonTextview;

    @NonNull
    public final TextView tvTimeIcon;

    @NonNull
    public final TextView tvTimeMore;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private ActivityClothEditBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout LinearLayout, @NonNull ImageView backBtn,
            @NonNull TextView btnNext, @NonNull EditText etToDoIcon, @NonNull EditText etToDoMore,
            @NonNull TextView etToDoTime, @NonNull ImageView imageRes,
            @NonNull LinearLayout naviRl, @NonNull RelativeLayout rlChooseJijie,
            @NonNull RelativeLayout rlChooseTime, @NonNull TextView seasonTextview,
            @NonNull TextView tvTimeIcon, @NonNull TextView tvTimeMore) {
        this.rootView = rootView;
        this.LinearLayout = LinearLayout;
        this.backBtn = backBtn;
        this.btnNext = btnNext;
        this.etToDoIcon = etToDoIcon;
        this.etToDoMore = etToDoMore;
        this.etToDoTime = etToDoTime;
        this.imageRes = imageRes;
        this.naviRl = naviRl;
        this.rlChooseJijie = rlChooseJijie;
        this.rlChooseTime = rlChooseTime;
        this.seasonTextview = seasonTextview;
        this.tvTimeIcon = tvTimeIcon;
        this.tvTimeMore = tvTimeMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is inflated without layout params from any container and
     * is not attached.
     */
    @NonNull
    public static ActivityClothEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClothEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that, when a parent is given, its layout params are
        // applied without adding the view; adding is done explicitly below. If attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_cloth_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is attached, if requested, before bind runs, so a failing bind can leave it
        // already in the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityClothEditBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; because it is set before each lookup, it still
        // names the failed id when control breaks out of the block.
        int id;
        // Any null lookup breaks here, skipping the constructor and reaching the throw below;
        // success returns from inside the block.
        missingId: {
            id = R.id.LinearLayout;
            // ViewBindings.findChildViewById searches the root's descendants and returns null when
            // nothing matches; the result is assigned to the declared widget type without a cast
            // check at this line.
            LinearLayout LinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayout == null) {
                break missingId;
            }

            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.btn_next;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.et_to_do_icon;
            EditText etToDoIcon = ViewBindings.findChildViewById(rootView, id);
            if (etToDoIcon == null) {
                break missingId;
            }

            id = R.id.et_to_do_more;
            EditText etToDoMore = ViewBindings.findChildViewById(rootView, id);
            if (etToDoMore == null) {
                break missingId;
            }

            id = R.id.et_to_do_time;
            TextView etToDoTime = ViewBindings.findChildViewById(rootView, id);
            if (etToDoTime == null) {
                break missingId;
            }

            id = R.id.image_res;
            ImageView imageRes = ViewBindings.findChildViewById(rootView, id);
            if (imageRes == null) {
                break missingId;
            }

            id = R.id.navi_rl;
            LinearLayout naviRl = ViewBindings.findChildViewById(rootView, id);
            if (naviRl == null) {
                break missingId;
            }

            id = R.id.rl_choose_jijie;
            RelativeLayout rlChooseJijie = ViewBindings.findChildViewById(rootView, id);
            if (rlChooseJijie == null) {
                break missingId;
            }

            id = R.id.rl_choose_time;
            RelativeLayout rlChooseTime = ViewBindings.findChildViewById(rootView, id);
            if (rlChooseTime == null) {
                break missingId;
            }

            id = R.id.season_textview;
            TextView seasonTextview = ViewBindings.findChildViewById(rootView, id);
            if (seasonTextview == null) {
                break missingId;
            }

            id = R.id.tv_time_icon;
            TextView tvTimeIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeIcon == null) {
                break missingId;
            }

            id = R.id.tv_time_more;
            TextView tvTimeMore = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeMore == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the inflated or passed view is not a
            // LinearLayout, even when every child was found.
            return new ActivityClothEditBinding((LinearLayout) rootView, LinearLayout, backBtn,
                    btnNext, etToDoIcon, etToDoMore, etToDoTime, imageRes, naviRl, rlChooseJijie,
                    rlChooseTime, seasonTextview, tvTimeIcon, tvTimeMore);
        }
        // For example, if btn_next is absent, id still holds R.id.btn_next and getResourceName
        // turns it into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
