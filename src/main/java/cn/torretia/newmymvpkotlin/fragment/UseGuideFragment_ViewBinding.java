/*
 * Fills the viewPager and indicator fields of a UseGuideFragment with views found by id under a
 * source view. findRequiredViewAsType fails when a view is missing or has another type. unbind
 * clears both fields and the target, so each instance can be unbound only once.
 */
package cn.torretia.newmymvpkotlin.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.guide.Indicator;

public class UseGuideFragment_ViewBinding implements Unbinder {
  private UseGuideFragment target;

  public UseGuideFragment_ViewBinding(UseGuideFragment target) {
    // Without a source view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public UseGuideFragment_ViewBinding(UseGuideFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.guide_viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.guide_indicator, "field 'indicator'", Indicator.class);
  }

  @Override
  public void unbind() {
    UseGuideFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
  }
}
