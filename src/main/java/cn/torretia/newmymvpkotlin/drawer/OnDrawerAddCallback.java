/*
 * Receives check changes and edit requests from DrawAddHelper's MetaContainer boxes.
 */
package cn.torretia.newmymvpkotlin.drawer;

import android.view.View;

import cn.torretia.newmymvpkotlin.drawer.meta.MetaText;

public interface OnDrawerAddCallback {
    void onCheckedMetaContainer(boolean isNotChecked);

    void onEditMetaContainer(View view, MetaText oldData, MetaText newData);
}
