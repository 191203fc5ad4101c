/*
 * Shows an image whose path comes in the launching intent, lets the user pick a season from a
 * drop-down, and copies the image into a target folder when the next button is pressed.
 * initializeView reads both paths and registers with the event bus, and onDestroy unregisters.
 * Clicks arrive through the view binding at onClicked, which opens the popup or starts the save.
 * The copy runs on a worker thread, which then returns to the UI thread to close the loading
 * dialog, report the result and finish.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool;
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool;
import cn.torretia.newmymvpkotlin.tool.filetool.FileUtil;
import cn.lorralix.jieya.eventbustool.EventBus;
import cn.lorralix.jieya.eventbustool.EventBusInterface;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

/**
 * @Description: 衣服属性编辑类
 */
public class ClothEditActivity extends MyBaseAppActivity implements AdapterView.OnItemSelectedListener, EventBusInterface {

    @Override
    public int thisLayoutResourceId() {
        return R.layout.activity_cloth_edit;
    }
    @BindView(R.id.image_res)
    ImageView image_res;

    private File file;
    private String modifiedPath, oldfiedPath;
    /**
     * Drop-down entries; a list position indexes this array directly, so the order here is the
     * order shown.
     */
    private String[] seasons = {"春天", "夏天", "秋天", "冬天"};
    /**
     * Set by the popup's item click; stays null until the user picks a season.
     */
    private String selectedSeason;
    @BindView(R.id.season_textview)
    TextView seasonTextView;
    private PopupWindow popupWindow;


    @Override
    public void initializeView() {
        super.initializeView();

        // Registered here and unregistered in onDestroy, so the pair spans the activity's
        // lifetime.
        EventBus.INSTANCE.registerClass(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras both paths stay null, and processSaveAction then refuses to save and
        // shows a toast.
        if (bundle != null) {
            modifiedPath = bundle.getString("modifiedPath");
            oldfiedPath = bundle.getString("oldfiedPath");
            if (oldfiedPath != null) {
                file = new File(oldfiedPath);
            }
        }
        Log.d("ClothEditActivity", "modifiedPath="+modifiedPath+", oldfiedPath="+oldfiedPath);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GlideLoadingTool.INSTANCE.glideLoadPic(image_res,oldfiedPath);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }


    private void showPopupWindow() {
        // 创建自定义PopupWindow视图
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_window, null);
        ListView listView = popupView.findViewById(R.id.list_view);

        // 为ListView设置数据适配器
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.season_dropdown_item, seasons);
        listView.setAdapter(adapter);

        // 创建PopupWindow
        popupWindow = new PopupWindow(popupView, seasonTextView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup takes input focus, so the back key dismisses it instead of reaching
        // the activity.
        popupWindow.setFocusable(true);
        // 显示PopupWindow
        popupWindow.showAsDropDown(seasonTextView);

        // 设置选项点击监听器
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedSeason = seasons[position];
                seasonTextView.setText(selectedSeason);
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void eventData(Object any, String formActivity, String currentActivity, int uniqueCodeWithEvent) {

    }

    @OnClick({R.id.season_textview, R.id.btn_next})
    public void onClicked(View view) {
        switch (view.getId()){
            case R.id.season_textview:
                showPopupWindow();
                break;
            case R.id.btn_next:
                processSaveAction();
                break;

        }
    }

    /**
     * 提交编辑信息,处理保存动作
     */
    private void processSaveAction() {
        if (oldfiedPath == null || modifiedPath == null) {
            ToastUtils.showShort("数据异常，请重试");
            return;
        }
        File file = new File(oldfiedPath);
        // A zero-length source counts as missing, so an empty copy is never written.
        if (!file.exists()||file.length()==0) {
            ToastUtils.showShort("图片文件不存在，请重试");
            return;
        }
        // The same 1 is passed to dismissLoadingDialog on the UI thread below, so the two calls
        // must keep matching values.
        DialogManagerTool.INSTANCE.openLoadingDialog(this,"正在为您添加数据中！请耐心等待。",1);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved = false;
                try {
                    // 具体保存代码
                    Thread.sleep(300L);
                    File file = new File(modifiedPath);
                    if (!file.exists()) {
                        // Creates the target folder and any missing parents before the copy writes
                        // into it.
                        file.mkdirs();
                    }
                    String[] split = oldfiedPath.split("/");
                    // For oldfiedPath /a/b/shirt.png the last segment is shirt.png, so the copy is
                    // named newshirt.png and written to modifiedPath + /newshirt.png.
                    String newFileName = "new"+split[split.length - 1];
                    String savePath = modifiedPath+"/"+newFileName;
                    // The draft is only replaced once the copy is written; a failed copy keeps it.
                    saved = FileUtil.INSTANCE.copyFile(oldfiedPath, savePath);
                    if (saved) {
                        // The copy replaces the draft CollocationActivity left in the folder under the
                        // same name, so the outfit is listed once.
                        new File(modifiedPath, split[split.length - 1]).delete();
                        Log.d("ClothEditActivity", "文件保存成功: " + savePath); // 记录保存的文件路径
                    }
                } catch (Exception e) {
                    Log.e("ClothEditActivity", "保存文件失败", e);
                }
                final boolean isSaved = saved;
                // A failed copy leaves this screen open so the user can try again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Toasts, the dialog and finish() all touch the UI, so they run here on
                        // the UI thread; the dialog is closed first on both outcomes.
                        DialogManagerTool.INSTANCE.dismissLoadingDialog(1);
                        if (!isSaved) {
                            ToastUtils.showShort("保存失败，请重试");
                            return;
                        }
                        ToastUtils.showShort("添加成功");
                        // Sends an empty payload with SafeActivity's class name as the second
                        // argument, then closes this screen.
                        EventBus.postData("", SafeActivity.class.getName());
                        finish();
                    }
                });
            }
        }).start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.INSTANCE.unregisterClass(this);
    }

}
