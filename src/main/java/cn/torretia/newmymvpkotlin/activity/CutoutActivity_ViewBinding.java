/*
 * Connects a CutoutActivity to its layout: each view it needs is looked up by id in a root view
 * and written into the activity's fields, and twelve clickable views get listeners that all
 * forward to the single onClicked method. Some clickable views, such as the manual and automatic
 * cutout containers and the back, reset and help controls, are wired for clicks only and never
 * stored on the activity. The binding keeps its own reference to each clickable view so unbind()
 * can detach the listeners after nulling the activity's fields; after unbind the object cannot be
 * used again.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.BrushView;
import cn.torretia.newmymvpkotlin.myview.TouchImageView;

import com.theartofdev.edmodo.cropper.CropImageView;

public class CutoutActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind(); a null value is what marks the binding as spent.
   */
  private CutoutActivity target;

  /**
   * Each View field below holds one clicked view only so that unbind() can remove its listener,
   * since the activity's own fields may already be null by then.
   */
  private View redoBtnView;

  private View undoBtnView;

  private View zoomBtnView;

  private View paintBtnView;

  private View eraseBtnView;

  private View cropImageViewView;

  private View nextBtnView;

  private View manualCutoutView;

  private View automaticCutoutView;

  private View backBtnView;

  private View resetBtnView;

  private View helpBtnView;

  /**
   * Uses the activity's decor view as the search root, so the content view must already be set or
   * the required lookups throw.
   */
  public CutoutActivity_ViewBinding(CutoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because the anonymous listeners below capture it and call
   * onClicked on it.
   */
  public CutoutActivity_ViewBinding(final CutoutActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for every lookup that also needs a listener; its value is
    // copied into the matching handle field before the next lookup overwrites it.
    View view;
    // The description string names the field and method being bound and appears in the exception
    // thrown when btn_redo is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_redo, "field 'redoBtn' and method 'onClicked'");
    // castView checks the found view against the declared type, so a layout that puts a different
    // widget under this id fails at bind time rather than at first use.
    target.redoBtn = Utils.castView(view, R.id.btn_redo, "field 'redoBtn'", ImageView.class);
    redoBtnView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap does not call onClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_undo, "field 'undoBtn' and method 'onClicked'");
    target.undoBtn = Utils.castView(view, R.id.btn_undo, "field 'undoBtn'", ImageView.class);
    undoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zoom, "field 'zoomBtn' and method 'onClicked'");
    // Zoom, paint and erase are bound as Button, unlike the undo and redo controls, which are
    // ImageView.
    target.zoomBtn = Utils.castView(view, R.id.btn_zoom, "field 'zoomBtn'", Button.class);
    zoomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_paint, "field 'paintBtn' and method 'onClicked'");
    target.paintBtn = Utils.castView(view, R.id.btn_paint, "field 'paintBtn'", Button.class);
    paintBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_erase, "field 'eraseBtn' and method 'onClicked'");
    target.eraseBtn = Utils.castView(view, R.id.btn_erase, "field 'eraseBtn'", Button.class);
    eraseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Views without a click binding are looked up and cast in one call and leave no handle in the
    // binding.
    target.brushView = Utils.findRequiredViewAsType(source, R.id.brushContainingView, "field 'brushView'", BrushView.class);
    target.drawingImageView = Utils.findRequiredViewAsType(source, R.id.drawingImageView, "field 'drawingImageView'", TouchImageView.class);
    target.imageViewContainer = Utils.findRequiredViewAsType(source, R.id.imageViewContainer, "field 'imageViewContainer'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.widthContainer = Utils.findRequiredViewAsType(source, R.id.width_container, "field 'widthContainer'", RelativeLayout.class);
    target.eraseWidthSeekLayout = Utils.findRequiredViewAsType(source, R.id.ll_erase, "field 'eraseWidthSeekLayout'", LinearLayout.class);
    // Three seek bars are bound: offsetSeekBar and widthSeekBar sit under the erase ids,
    // widthSeekBarForGrab under the grab id.
    target.offsetSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_offset_erase, "field 'offsetSeekBar'", SeekBar.class);
    target.grabWidthSeekLayout = Utils.findRequiredViewAsType(source, R.id.ll_grab_with_seek_bar, "field 'grabWidthSeekLayout'", LinearLayout.class);
    target.widthSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_size_erase, "field 'widthSeekBar'", SeekBar.class);
    target.widthSeekBarForGrab = Utils.findRequiredViewAsType(source, R.id.sb_size_grab, "field 'widthSeekBarForGrab'", SeekBar.class);
    target.manualCutImageView = Utils.findRequiredViewAsType(source, R.id.iv_manual, "field 'manualCutImageView'", ImageView.class);
    target.automaticCutImageView = Utils.findRequiredViewAsType(source, R.id.iv_automatic, "field 'automaticCutImageView'", ImageView.class);
    target.manualCutTextView = Utils.findRequiredViewAsType(source, R.id.tv_manual, "field 'manualCutTextView'", TextView.class);
    target.automaticCutTextView = Utils.findRequiredViewAsType(source, R.id.tv_automatic, "field 'automaticCutTextView'", TextView.class);
    // The crop view is both stored on the activity and made clickable, so taps on it also reach
    // onClicked.
    view = Utils.findRequiredView(source, R.id.cropImageView, "field 'cropImageView' and method 'onClicked'");
    target.cropImageView = Utils.castView(view, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
    cropImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'nextBtn' and method 'onClicked'");
    target.nextBtn = Utils.castView(view, R.id.btn_next, "field 'nextBtn'", TextView.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    // The two line views keep the plain View type, so no cast is made and any widget may sit under
    // these ids.
    target.manualLine = Utils.findRequiredView(source, R.id.manualLine, "field 'manualLine'");
    target.automaticLine = Utils.findRequiredView(source, R.id.automaticLine, "field 'automaticLine'");
    // The clicked view passed to onClicked is the only thing that tells these click-only sources
    // apart from each other and from the twelve bound above.
    view = Utils.findRequiredView(source, R.id.ll_manual_cutout, "method 'onClicked'");
    manualCutoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_automatic_cutout, "method 'onClicked'");
    automaticCutoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetBtn, "method 'onClicked'");
    resetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_help, "method 'onClicked'");
    helpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  /**
   * May be called at most once; afterwards every view field of the activity that was set in the
   * constructor is null.
   */
  @Override
  public void unbind() {
    CutoutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call hits the check above and throws.
    this.target = null;

    // Every field set in the constructor is nulled, including those that had no listener.
    target.redoBtn = null;
    target.undoBtn = null;
    target.zoomBtn = null;
    target.paintBtn = null;
    target.eraseBtn = null;
    target.brushView = null;
    target.drawingImageView = null;
    target.imageViewContainer = null;
    target.progressBar = null;
    target.widthContainer = null;
    target.eraseWidthSeekLayout = null;
    target.offsetSeekBar = null;
    target.grabWidthSeekLayout = null;
    target.widthSeekBar = null;
    target.widthSeekBarForGrab = null;
    target.manualCutImageView = null;
    target.automaticCutImageView = null;
    target.manualCutTextView = null;
    target.automaticCutTextView = null;
    target.cropImageView = null;
    target.nextBtn = null;
    target.rootView = null;
    target.manualLine = null;
    target.automaticLine = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that capture the activity.
    redoBtnView.setOnClickListener(null);
    redoBtnView = null;
    undoBtnView.setOnClickListener(null);
    undoBtnView = null;
    zoomBtnView.setOnClickListener(null);
    zoomBtnView = null;
    paintBtnView.setOnClickListener(null);
    paintBtnView = null;
    eraseBtnView.setOnClickListener(null);
    eraseBtnView = null;
    cropImageViewView.setOnClickListener(null);
    cropImageViewView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    manualCutoutView.setOnClickListener(null);
    manualCutoutView = null;
    automaticCutoutView.setOnClickListener(null);
    automaticCutoutView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    resetBtnView.setOnClickListener(null);
    resetBtnView = null;
    helpBtnView.setOnClickListener(null);
    // The last of the twelve listener handles; a new click binding needs a matching pair of lines
    // here as well as its setup in the constructor.
    helpBtnView = null;
  }
}
