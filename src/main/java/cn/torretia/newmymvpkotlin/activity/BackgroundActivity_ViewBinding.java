/*
 * Looks up the sticker view and the colour-list RecyclerView of a BackgroundActivity inside a root
 * view and stores them in the activity's fields, and unbind() later nulls both fields and drops
 * the binding's reference to the activity. The one-argument constructor searches the window's
 * decor view, so it must run after the layout is set or the required lookups throw.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.torretia.newmymvpkotlin.R;

import com.xiaopo.flying.sticker.CStickerView;

public class BackgroundActivity_ViewBinding implements Unbinder {
  private BackgroundActivity target;

  public BackgroundActivity_ViewBinding(BackgroundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BackgroundActivity_ViewBinding(BackgroundActivity target, View source) {
    this.target = target;

    target.stickerView = Utils.findRequiredViewAsType(source, R.id.csticker_view, "field 'stickerView'", CStickerView.class);
    target.recyclerColorPlan = Utils.findRequiredViewAsType(source, R.id.recy_Colors, "field 'recyclerColorPlan'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BackgroundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stickerView = null;
    target.recyclerColorPlan = null;
  }
}
