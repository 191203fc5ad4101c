/*
 * Form that shows the image named by the "oldfiedPath" extra and collects a date, a colour, a
 * season and several text fields. The colour comes from a spinner and the season from a popup
 * list. On btn_next, processSaveAction starts a background copy of the image into the
 * "modifiedPath" directory. It then saves or updates a PictureBean from the form on the UI thread.
 * The save may be gated: a stored "isAD" flag, a nonzero user status or missing "Lock" advert data
 * let it pass. Otherwise a RewardVideoDialog must report success. When the copy finishes, the
 * loading dialog closes; on success an EventBus event is posted for SafeActivity and the screen
 * finishes.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataClass;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.bean.PictureBean;
import cn.torretia.newmymvpkotlin.data.AdvertData;
import cn.torretia.newmymvpkotlin.dialog.RewardVideoDialog;
import cn.torretia.newmymvpkotlin.tool.DateUtils;
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool;
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool;
import cn.torretia.newmymvpkotlin.tool.KeyboardUtils;
import cn.torretia.newmymvpkotlin.tool.PickerViewUtils;
import cn.torretia.newmymvpkotlin.tool.filetool.FileUtil;
import cn.lorralix.jieya.eventbustool.EventBus;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

public class PictureEditActivity extends MyBaseAppActivity implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.rl_pay_time)
    RelativeLayout rl_pay_time;
    @BindView(R.id.et_pay_time)
    TextView memoTimeTv;
    /**
     * Set to today's date in initializeView and replaced by any date picked in the picker.
     */
    private String chooseTime = "";

    private String[] seasons = {"春天", "夏天", "秋天", "冬天"};
    /**
     * Spinner positions map one to one onto this array, and onItemSelected indexes it by position.
     */
    private String[] colors = {"无", "黑色", "白色", "灰色", "红色", "粉色", "紫色", "蓝色", "黄色", "绿色", "其他"};

    private String selectedColor;
    /**
     * Stays null until a season is picked from the popup; the bean is then saved with a null
     * season.
     */
    private String selectedSeason;
    private PopupWindow popupWindow;
    @BindView(R.id.season_textview)
    TextView seasonTextView;

    ///保存数据的属性
    private String oldfiedPath;
    private String modifiedPath;
    @BindView(R.id.et_to_do_local)
    TextView et_to_do_local;
    private String location;

    @BindView(R.id.et_to_do_price)
    TextView et_to_do_price;
    private String price;
    @BindView(R.id.et_to_do_pinpai)
    TextView et_to_do_pinpai;
    private String brand;

    @BindView(R.id.et_to_do_title)
    TextView et_to_do_title;
    private String fabric;

    @BindView(R.id.et_to_do_size)
    TextView et_to_do_size;
    private String size;

    @BindView(R.id.et_to_do_icon)
    TextView et_to_do_icon;
    //标签
    private String icon;

    @BindView(R.id.et_to_do_more)
    TextView et_to_do_more;
    private String more;
    @BindView(R.id.image_res)
    ImageView image_res;
    /**
     * Null before the first save; after it, the field holds the saved bean, so a second save on
     * this screen takes the update branch.
     */
    private PictureBean picturebean;
    private File file;
    @BindView(R.id.btn_next)
    TextView btn_next;


    @BindView(R.id.color_spinner)
    Spinner colorSpinner;

    @Override
    public void initializeView() {
        // The views are bound here, so colorSpinner and the other bound fields are usable below.
        super.initializeView();

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, colors);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        colorSpinner.setAdapter(adapter);
        colorSpinner.setOnItemSelectedListener(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            modifiedPath = extras.getString("modifiedPath");
            oldfiedPath = extras.getString("oldfiedPath");
            // The extras must carry "oldfiedPath"; new File throws NullPointerException for a null
            // path.
            file = new File(oldfiedPath);
        }

        chooseTime = DateUtils.getCurFormatDate();
        memoTimeTv.setText(chooseTime);


    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The chosen colour tints the selected item's view; "其他" and "无" both leave it
        // transparent.
        selectedColor = colors[position];
        switch (selectedColor) {
            case "黑色":
                view.setBackgroundColor(Color.BLACK);
                break;
            case "白色":
                view.setBackgroundColor(Color.WHITE);
                break;
            case "红色":
                view.setBackgroundColor(Color.RED);
                break;
            case "绿色":
                view.setBackgroundColor(Color.GREEN);
                break;
            case "蓝色":
                view.setBackgroundColor(Color.BLUE);
                break;
            case "黄色":
                view.setBackgroundColor(Color.YELLOW);
                break;
            case "粉色":
                // parseColor takes the #RRGGBB form.
                view.setBackgroundColor(Color.parseColor("#ff758f"));
                break;
            case "紫色":
                view.setBackgroundColor(Color.parseColor("#800080"));
                break;
            case "灰色":
                view.setBackgroundColor(Color.GRAY);
                break;
            case "其他":
            case "无":
                view.setBackgroundColor(Color.TRANSPARENT);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the preview each time the screen resumes, from the same path it was given.
        GlideLoadingTool.glideLoadPic(image_res, oldfiedPath);
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    @OnClick({R.id.season_textview, R.id.rl_pay_time, R.id.btn_next})
    public void onClicked(View view) {
        switch (view.getId()) {
            //保存
            case R.id.btn_next: {
                boolean isAD = AppClient.sharedPf.getDataBoolean("isAD");
                AdvertData advertData = AdvertDataClass.INSTANCE.getAdvertData("Lock");
                // Example: isAD false, status 0 and "Lock" data present leads to the reward
                // dialog. If any one of the three differs, the save runs at once.
                if (isAD || AppClient.userData.getStatus() != 0 || advertData == null) {
                    processSaveAction();
                } else {
                    RewardVideoDialog rewardVideoDialog = new RewardVideoDialog(this);
                    rewardVideoDialog.setRewardCallback(new RewardVideoDialog.RewardCallback() {
                        @Override
                        public void onSuccess() {
                            processSaveAction();
                        }

                        // On cancel nothing is saved and the form stays open.
                        @Override
                        public void onCancel() {
                        }
                    });
                    rewardVideoDialog.show();
                }
            }
            break;
            case R.id.season_textview: {
                showPopupWindow();

            }
            break;
            case R.id.rl_pay_time: {
                KeyboardUtils.hideSoftKeyboard(this);
                // The picker formats the chosen date as yyyy-MM-dd, and that string becomes
                // chooseTime.
                PickerViewUtils.showDatePicker(mContext, "yyyy-MM-dd", new PickerViewUtils.OnDatePickerClickListener() {
                    //点击确定按钮之后的回调
                    @Override
                    public void onTimeSureClick(String selectDate) {
                        chooseTime = selectDate;
                        memoTimeTv.setText(chooseTime);
                    }
                    @Override
                    public void onTimeSureLunarClick(int[] selectDate, int depart) {

                    }
                });
            }
            break;
        }
    }

    private void processSaveAction() {
        // Starts the file copy and shows the loading dialog; the screen closes once the copy is
        // in the category. The fields are read and the record written below meanwhile.
        checkCanSave();
        // The fields are read at this moment, so text entered while the copy runs still reaches
        // the record.
        location = et_to_do_local.getText().toString();
        brand = et_to_do_pinpai.getText().toString();
        price = et_to_do_price.getText().toString();
        fabric = et_to_do_title.getText().toString();
        size = et_to_do_size.getText().toString();
        icon = et_to_do_icon.getText().toString();
        more = et_to_do_more.getText().toString();

        // First save on this screen: a new bean is keyed by today's date, and its time is set from
        // chooseTime.
        if (picturebean == null) {
            picturebean = new PictureBean(DateUtils.getCurFormatDate());

            picturebean.setTime(chooseTime);
            picturebean.setFile(file);
            picturebean.setColor(selectedColor);
            picturebean.setSeason(selectedSeason);
            picturebean.setLocation(location);
            picturebean.setBrand(brand);
            picturebean.setPrice(price);
            picturebean.setFabric(fabric);
            picturebean.setSize(size);
            picturebean.setIcon(icon);
            picturebean.setMore(more);

            picturebean.save();
            ToastUtils.showShort("添加成功");
            Log.d("yxd", "" + picturebean);
        } else {
            // chooseTime is written before the check, so the test is really on chooseTime. Empty
            // gives a fresh record; otherwise the existing row is updated by its id.
            picturebean.setTime(chooseTime);
            if (ObjectUtils.isEmpty(picturebean.getTime())) {
                picturebean = new PictureBean(DateUtils.getCurFormatDate());
                picturebean.setFile(file);
                picturebean.setColor(selectedColor);
                picturebean.setSeason(selectedSeason);
                picturebean.setLocation(location);
                picturebean.setBrand(brand);
                picturebean.setPrice(price);
                picturebean.setFabric(fabric);
                picturebean.setSize(size);
                picturebean.setIcon(icon);
                picturebean.setMore(more);

                picturebean.save();
                ToastUtils.showShort("添加成功");
            } else {
                picturebean.setFile(file);
                picturebean.setColor(selectedColor);
                picturebean.setSeason(selectedSeason);
                picturebean.setLocation(location);
                picturebean.setBrand(brand);
                picturebean.setPrice(price);
                picturebean.setFabric(fabric);
                picturebean.setSize(size);
                picturebean.setIcon(icon);
                picturebean.setMore(more);

                // Updates the row with this bean's id instead of inserting a second one.
                picturebean.update(picturebean.getId());
                ToastUtils.showShort("修改成功");
            }

        }
    }

    private void showPopupWindow() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View popupView = inflater.inflate(R.layout.popup_window, null);

        ListView listView = popupView.findViewById(R.id.list_view);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.season_dropdown_item, seasons);
        listView.setAdapter(adapter);

        // The popup is as wide as the season field and opens directly below it.
        popupWindow = new PopupWindow(popupView, seasonTextView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup takes input focus, so the back key and outside touches reach it and
        // dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(seasonTextView);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position indexes seasons, so the stored value is the chosen Chinese
                // season name.
                selectedSeason = seasons[position];
                seasonTextView.setText(selectedSeason);

                popupWindow.dismiss();
            }
        });
    }

    private void checkCanSave() {
        // The only step before saving is to start the copy; nothing is checked or blocks the save
        // here.
        generateBitmap();
    }

    private void generateBitmap() {
        //保存数据
        saveData();

        // The dialog opens after the copy thread starts; the 600 ms wait in that thread keeps it
        // from closing before it has shown.
        DialogManagerTool.openLoadingDialog(this, "正在为您添加数据中！请耐心等待。", 1);
        // This toast appears at once, before the copy has finished or failed.
        Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
    }

    private void saveData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean copied = false;
                try {
                    // The copy starts 600 ms later, while the loading dialog shows.
                    Thread.sleep(600);

                    // Example: "/storage/emulated/0/DCIM/a.jpg" gives "a.jpg", so the copy goes to
                    // modifiedPath + "/newa.jpg".
                    String[] split = oldfiedPath.split("/");
                    String fileName = split[split.length - 1];
                    String name = "new" + fileName;

                    // copied stays false if anything above throws, such as a null oldfiedPath.
                    copied = FileUtil.copyFile(oldfiedPath, modifiedPath + "/" + name);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A final copy is needed so the UI-thread Runnable can read the result.
                final boolean done = copied;

                // After the copy: SafeActivity gets the event when it comes back, and lists the
                // new file. A failed copy keeps the screen open, so saving can be tried again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Closes the loading dialog opened in generateBitmap, whether the copy
                        // worked or not.
                        DialogManagerTool.INSTANCE.dismissLoadingDialog();
                        if (!done) {
                            Toast.makeText(mContext, "添加失败，请重试", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The event has an empty payload and is addressed by SafeActivity's class
                        // name.
                        EventBus.postData("", SafeActivity.class.getName());
                        PictureEditActivity.this.finish();
                    }
                });
            }
        }).start();
    }

    @Override
    public int thisLayoutResourceId() {
        return R.layout.activity_picture_edit;
    }
}
