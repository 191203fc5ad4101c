/*
 * Places MetaContainer boxes on a given RelativeLayout and keeps an undo and redo history of them.
 * addMetaData wraps each MetaData in a new container, wires its delete, edit, copy, click and
 * check events, and centres it in the parent. Adding or clicking a box calls clearAllLayoutBox on
 * every MetaContainer child first, so the editor frame is cleared on every box at those moments.
 * addedViews lists the live boxes in the order they were added. undo pops the newest onto
 * redoViews and redo moves it back. Each container's tag is its MetaData, which deleteMetaData
 * matches by reference.
 */
package cn.torretia.newmymvpkotlin.drawer;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import cn.torretia.newmymvpkotlin.drawer.meta.MetaContainer;
import cn.torretia.newmymvpkotlin.drawer.meta.MetaData;
import cn.torretia.newmymvpkotlin.drawer.meta.MetaText;

import java.util.ArrayList;
import java.util.List;

public class DrawAddHelper {
    private static final String TAG = DrawAddHelper.class.getName();
    private RelativeLayout parentView;
    private Context mContext;

    /**
     * Boxes currently on the parent, oldest first; undo always takes the last entry.
     */
    private List<View> addedViews;
    /**
     * Boxes removed by undo, newest last, waiting for redo.
     */
    private List<View> redoViews;

    public void setOnDrawerAddCallback(OnDrawerAddCallback onDrawerAddCallback) {
        this.onDrawerAddCallback = onDrawerAddCallback;
    }

    private OnDrawerAddCallback onDrawerAddCallback;

    public DrawAddHelper(Context mContext, RelativeLayout relativeLayout) {
        this.mContext = mContext;
        this.parentView = relativeLayout;
        addedViews = new ArrayList<>();
        redoViews = new ArrayList<>();
    }

    public void addMetaData(MetaData data) {
        Log.d(TAG, "addMetaData()");
        // Clears the editor frame of every existing box before the new one is added.
        for (int i = 0; i < parentView.getChildCount(); i++) {
            View childAt = parentView.getChildAt(i);
            if (childAt instanceof MetaContainer) {
                ((MetaContainer) childAt).clearAllLayoutBox();
            }
        }
        MetaContainer addView = new MetaContainer(mContext);
        addView.setMoveLayoutEditCallBack(new MetaContainer.MoveLayoutEditCallBack() {
            @Override
            public void onDelete(View view) {
                // Acts only on boxes still tracked in addedViews; for any other view the delete
                // does nothing.
                if (addedViews.contains(view)) {
                    addedViews.remove(view);
                    parentView.removeView(view);
                }
            }

            @Override
            public void onEdit(View view, MetaText data) {
                // Writes the box's live translation, rotation and scale back into data, so the
                // callback sees where the user moved it. Only scaleX is read because
                // addContainerToParentView sets both axes from the same delta scale.
                data.setDeltaX(view.getTranslationX());
                data.setDeltaY(view.getTranslationY());
                data.setDeltaAngle(view.getRotation());
                data.setDeltaScale(view.getScaleX());
                // The callback gets the original and a clone carrying the same position deltas as
                // old and new data.
                MetaText copyMeta = data.clone();
                Log.d(TAG, "onEdit(), data = " + data);
                Log.d(TAG, "onEdit(), copyMeta = " + copyMeta);
                copyMeta.setDeltaX(data.getDeltaX());
                copyMeta.setDeltaY(data.getDeltaY());
                if (onDrawerAddCallback != null) {
                    onDrawerAddCallback.onEditMetaContainer(view, data, copyMeta);
                }
            }

            @Override
            public void onCopy(View view, MetaData data) {
                // The copy goes through addMetaData, so it becomes a new tracked box that undo can
                // remove like any other.
                MetaData clone = data.clone();
                addMetaData(clone);
            }

            @Override
            public void onThisClick(View view) {
                clearEditorBox();
            }

            @Override
            public void onChecked(boolean checked) {
                Log.d(TAG, "onChecked():" + checked);
                if (onDrawerAddCallback != null) {
                    // The listener receives the negated flag, matching the isNotChecked parameter
                    // name.
                    onDrawerAddCallback.onCheckedMetaContainer(!checked);
                }
            }
        });
        addView.notifyAddMetaData();
        addView.addMetaData(data);

        addContainerToParentView(addView, data);
    }

    private void addContainerToParentView(final MetaContainer addView, final MetaData data) {
        Log.d(TAG, "addContainerToParentView(): MetaData = " + data.toString());

        // Box size is the content size plus defaultPadding on each side: 200 x 100 content with
        // padding 10 gives 220 x 120.
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(data.getWidth() + addView.defaultPadding * 2,
                data.getHeight() + addView.defaultPadding * 2);
        // Centres the box: a 1080 px wide parent and 220 px box give leftMargin 430. Before
        // parentView is laid out its size is 0 and the margins come out negative, so the
        // CENTER_IN_PARENT rule does the centring (MetaContainer drops it when dragged by margins).
        layoutParam.leftMargin = (parentView.getWidth() - layoutParam.width) / 2;
        layoutParam.topMargin = (parentView.getHeight() - layoutParam.height) / 2;
        layoutParam.addRule(RelativeLayout.CENTER_IN_PARENT);

        Log.d(TAG, "addContainerToParentView(), params.width = " + layoutParam.width + " , params.height = " + layoutParam.height);

        // Restores the transform stored in data, so a re-added or copied box starts at its
        // recorded offset, angle and scale.
        addView.setScaleX(data.getDeltaScale());
        addView.setScaleY(data.getDeltaScale());
        addView.setTranslationX(data.getDeltaX());
        addView.setTranslationY(data.getDeltaY());
        addView.setRotation(data.getDeltaAngle());
        // Links the view to its data; deleteMetaData finds boxes through this tag.
        addView.setTag(data);
        parentView.addView(addView, layoutParam);
        addedViews.add(addView);
    }

    public void clearEditorBox() {
        for (int i = 0; i < parentView.getChildCount(); i++) {
            View childAt = parentView.getChildAt(i);
            if (childAt instanceof MetaContainer) {
                ((MetaContainer) childAt).clearAllLayoutBox();
            }
        }
    }

    public void clearAllViews() {
        // Removes only boxes this helper added; views waiting in redoViews are dropped as well, so
        // redo has nothing left after this.
        for (int i = 0; i < addedViews.size(); i++) {
            parentView.removeView(addedViews.get(i));
        }
        addedViews.clear();
        redoViews.clear();
    }

    /**
     * Does nothing when no box is left; otherwise the newest box leaves the screen and can be
     * brought back by redo.
     */
    public void undo() {
        if (addedViews.size() > 0) {
            View remove = addedViews.get(addedViews.size() - 1);
            addedViews.remove(addedViews.size() - 1);
            parentView.removeView(remove);
            redoViews.add(remove);
        }
    }

    public void redo() {
        if (redoViews.size() > 0) {
            View remove = redoViews.get(redoViews.size() - 1);
            redoViews.remove(redoViews.size() - 1);
            // The same view object is re-added, and it still holds the layout params it was first
            // added with.
            parentView.addView(remove);
            addedViews.add(remove);
        }
    }

    /**
     * Matching uses ==, so only the container built for this exact object is removed, not one
     * holding a clone. redoViews is left untouched.
     */
    public void deleteMetaData(MetaData data) {
        for (int i = 0; i < parentView.getChildCount(); i++) {
            View childAt = parentView.getChildAt(i);
            if (childAt instanceof MetaContainer) {
                if (childAt.getTag() == data) {
                    parentView.removeView(childAt);
                    addedViews.remove(childAt);
                }
            }
        }
    }
}
