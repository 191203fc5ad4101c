/*
 * Lists the device's JPEG and PNG images in a three-column grid and records which ones are
 * checked. When onClick runs with a selection, it opens CutoutActivity with the first checked
 * path. initializeView must run before initData, because initData hands its holders to the
 * RecyclerCheckAdapter created there. onClick may first show an advert gate: a stored "isAD" flag
 * or missing "Lock" advert data skips it. Otherwise ADDialog offers VipActivity or a video advert,
 * and either video result leads on to CutoutActivity.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.VipActivity;
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataClass;
import cn.torretia.newmymvpkotlin.advermanager.AdvertVideo;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.dialog.ADDialog;
import cn.torretia.newmymvpkotlin.helper.PictureDataHolder;
import cn.torretia.newmymvpkotlin.myinterface.TFInterface;

import com.thl.commonframe.base.BaseAppActivity;
import com.thl.framework.statusbar.StatusBarTransluteUtils;
import com.thl.recycleviewutils.RecycleItemCallBack;
import com.thl.recycleviewutils.RecyclerDataHolder;
import com.thl.recycleviewutils.adapter.RecyclerCheckAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectActivity extends BaseAppActivity {

    RecyclerView recyclerView;
    RecyclerCheckAdapter selectAdapter;
    /**
     * Checked paths in the order they were checked; only index 0 is passed on by onClick.
     */
    ArrayList<String> selectedImage = new ArrayList<>();

    @Override
    public void initializeView() {
        StatusBarTransluteUtils.newInstance(this).setStatusBarTransparent().setTextBlack(true);
        super.initPubTitleBar("本地图片", true, "下一步");
        recyclerView = findViewById(R.id.recycler_view);
        // Three images per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        selectAdapter = new RecyclerCheckAdapter(this);
        recyclerView.setAdapter(selectAdapter);


    }

    @Override
    public void onClick(View v) {
        // nothing to continue with until an image has been picked
        if (selectedImage.isEmpty()) {
            return;
        }

        // This flag is set once a "Lock" video advert succeeds, so from then on every click skips
        // the gate.
        if (AppClient.sharedPf.getDataBoolean("isAD")) {
            // The activity finishes before the next one starts, so pressing back in CutoutActivity
            // does not return to this grid.
            finish();
            gotoGrabActivity(selectedImage.get(0), SafeActivity.Companion.getFileString());
        } else if (AdvertDataClass.INSTANCE.getAdvertData("Lock") == null) {
            finish();
            gotoGrabActivity(selectedImage.get(0), SafeActivity.Companion.getFileString());

        } else {
            ADDialog adDialog = new ADDialog(ImageSelectActivity.this);
            adDialog.setMyCall(new TFInterface() {
                @Override
                public void tfChoose(boolean isChoose) {
                    // Choosing VIP opens VipActivity and leaves this screen open, with no move to
                    // the cutout.
                    if (isChoose) {
                        Intent intent = new Intent(AppClient.appContext, VipActivity.class);
                        startActivity(intent);
                    } else {
                        // Declining VIP plays the "Lock" video; both outcomes below continue with
                        // the first checked image.
                        new AdvertVideo(ImageSelectActivity.this, new TFInterface() {
                            @Override
                            public void tfChoose(boolean isChoose) {
                                if (isChoose) {
                                    // Storing true here is what lets the first branch of onClick
                                    // skip the gate on later clicks.
                                    AppClient.sharedPf.setDataBoolean("isAD", true);
                                    finish();
                                    gotoGrabActivity(selectedImage.get(0), SafeActivity.Companion.getFileString());
                                } else {
                                    finish();
                                    gotoGrabActivity(selectedImage.get(0), SafeActivity.Companion.getFileString());
                                }
                            }
                        }).showAdvertVideo("Lock");
                    }
                }
            }).show();
        }

    }

    /**
     * CutoutActivity receives the picked image under "img_path" and the path from SafeActivity
     * under "modifiedPath".
     */
    private void gotoGrabActivity(String path, String modifiedPath) {
        Intent intent = new Intent(this, CutoutActivity.class);
        intent.putExtra("img_path", path);
        intent.putExtra("modifiedPath", modifiedPath);
        startActivity(intent);
    }

    @Override
    public void initData() {
        final String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID, MediaStore.Images.Media.TITLE, MediaStore.Images.ImageColumns.DISPLAY_NAME,};
        // The two placeholders are bound in order to selectionArgs, so only rows whose MIME type
        // is image/jpeg or image/png match.
        final String selection = MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?";
        final String[] selectionArgs = {"image/jpeg", "image/png",};
        // The sort has no direction, so rows come oldest-modified first; the loop below walks
        // backwards from the last row.
        final String sortOrder = MediaStore.Images.Media.DATE_MODIFIED;
        final Cursor cursor = this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, selection, selectionArgs, sortOrder);
        // The DATA column holds each image's file path; getColumnIndexOrThrow throws
        // IllegalArgumentException if the column is absent.
        final int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        List<String> imageList = new ArrayList<>();
        // newest first
        if (cursor.moveToLast()) {
            do {
                String path = cursor.getString(dataColumn);
                imageList.add(path);
            } while (cursor.moveToPrevious());
        }
        cursor.close();

        List<RecyclerDataHolder> dataHolders = new ArrayList<>();
        for (String image : imageList) {
            PictureDataHolder pictureDataHolder = new PictureDataHolder(image);
            pictureDataHolder.setItemCallBack(new RecycleItemCallBack<String>() {
                @Override
                public void onItemClick(int position, String data, int inDex) {
                    // A tap is passed to the adapter by position; changes to selectedImage arrive
                    // only through onItemCheck.
                    selectAdapter.clickPosition(position);
                }

                @Override
                public void onItemCheck(int position, String data, boolean isCheck) {
                    // The order of checks decides which path ends up at index 0.
                    // Each bind reports the state again: a picked path is held once.
                    if (isCheck) {
                        if (!selectedImage.contains(data)) selectedImage.add(data);
                    } else {
                        // remove(Object) drops the first equal path, and the contains guard above
                        // keeps that the only copy.
                        selectedImage.remove(data);
                    }
                }
            });
            dataHolders.add(pictureDataHolder);
        }

        // The adapter receives one holder per path, in newest-first order.
        selectAdapter.setDataHolders(dataHolders);

    }

    @Override
    public int thisLayoutResourceId() {
        return R.layout.activity_image_select;
    }
}
