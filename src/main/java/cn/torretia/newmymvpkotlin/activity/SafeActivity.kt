/*
 * Shows the files of one directory, passed in as bundle data, in a three-column grid. The user can
 * switch to an edit mode and tick files. Ticked files can then be deleted, exported into the
 * public DCIM/Camera folder, or moved through a dialog. Each of these ends in makeRemove, which
 * drops the files from the grid and tells SafeChildFragment over EventBus. The add button at the
 * bottom checks user status, permissions and a stored "isAD" flag before it opens
 * ImageSelectActivity, the VIP dialog or an advert.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.torretia.newmymvpkotlin.VipActivity
import cn.torretia.newmymvpkotlin.VipDialog
import cn.torretia.newmymvpkotlin.adapter.SafeAdapter
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataClass
import cn.torretia.newmymvpkotlin.advermanager.AdvertVideo
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.ActivitySafeBinding
import cn.torretia.newmymvpkotlin.databinding.ItemNodataBinding
import cn.torretia.newmymvpkotlin.databinding.ItemSafeAddBinding
import cn.torretia.newmymvpkotlin.databinding.ItemSafeTabBinding
import cn.torretia.newmymvpkotlin.dialog.ADDialog
import cn.torretia.newmymvpkotlin.dialog.DeleteDialog
import cn.torretia.newmymvpkotlin.dialog.MoveDialog
import cn.torretia.newmymvpkotlin.fragment.SafeChildFragment
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.ZipPathTool
import cn.torretia.newmymvpkotlin.tool.filetool.FileUtil
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.permissions.manager.PermissionsManager
import cn.lorralix.jieya.eventbustool.EventBus

import java.io.File
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

class SafeActivity : BaseActivity<ActivitySafeBinding>() {
    /**
     * Holds the files the grid shows. It is refilled from the directory in setContentView and
     * shared by reference with SafeAdapter. A copy-on-write list lets a loop go on over a snapshot
     * while another thread changes the list.
     */
    private val dataList: MutableList<File> = CopyOnWriteArrayList()
    /**
     * Holds the ticked files. Entries are added and removed only by the checkbox callback, and the
     * list is cleared when edit mode ends and inside makeRemove.
     */
    val userMakeList: MutableList<File> = CopyOnWriteArrayList()
    private lateinit var tabBinding : ItemSafeTabBinding
    private lateinit var tabAddBinding : ItemSafeAddBinding
    private lateinit var safeAdapter : SafeAdapter
    /**
     * The adapter gets this value when it is built and again through EventBus each time edit mode
     * is toggled.
     */
    private var isChoose = false
    /**
     * Built once on the first non-empty listing, then taken out of the container and put back on
     * every refresh.
     */
    private var contentView : RecyclerView? = null
    private lateinit var file: File
    override fun initData() {
        // Bundle slot 0 must hold a File for the directory, or the cast throws. The companion's
        // fileString keeps a copy of its path.
        file = getBundleData(0) as File
        fileString = file.path
        Log.d("yxd", file.path)
        tabBinding = ItemSafeTabBinding.inflate(layoutInflater)
        tabAddBinding = ItemSafeAddBinding.inflate(layoutInflater)
        binding.llSafeTitle.titleView.text = file.name
        // A checked box adds its item and an unchecked box removes it, so userMakeList always
        // matches the ticks on screen.
        safeAdapter = SafeAdapter(isChoose, file.parentFile.name, dataList, ItemDataOnClickCustom{ view, position, data ->
            if(view is CheckBox){
                if(view.isChecked){
                    userMakeList.add(data)
                }else{
                    userMakeList.remove(data)
                }
            }
        })
        // Lets posts addressed by SafeAdapter's class name reach the adapter; onDestroy undoes
        // this.
        EventBus.registerClass(safeAdapter)
        // Must come after the adapter exists, because setContentView attaches it to the grid.
        setContentView()
    }

    override fun initOnclick() {
        tabBinding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        binding.tvEditSafe.setOnClickListener {
            // Edit mode cannot be entered with an empty grid, so the toggle stops here.
            if (dataList.size == 0){
                showToast("没有资源可以编辑呢,快去添加再来处理吧！")
                return@setOnClickListener
            }
            isChoose = !isChoose
            if (isChoose){
                binding.tvEditSafe.text = "取消编辑"
            }else{
                binding.tvEditSafe.text = "编辑"
            }
            EventBus.postData(isChoose,SafeAdapter::class.java.name,true)
            // In edit mode the bottom bar shows the delete, export and move tabs. On leaving,
            // setContentView ends in addView, which puts the add button back.
            binding.llTabAddView.removeAllViews()
            if (isChoose){
                binding.llTabAddView.addView(tabBinding.root)
            }else{
                // Leaving edit mode rebuilds the grid with empty boxes, so the selection goes too.
                userMakeList.clear()
                setContentView()
            }
        }
        tabBinding.tvTabDelete.setOnClickListener{
            // Nothing happens without a selection. Otherwise a confirmation dialog opens, and only
            // a true answer deletes each file and then calls makeRemove.
            if (userMakeList.size == 0){ showToast("快去选择"+file.name+"，再来处理吧！");return@setOnClickListener }
            DeleteDialog(it.context).setMyCall(TFInterfaceCustom {
                if (it){
                    for (filem in userMakeList) {
                        ZipPathTool.deleteFile(filem)
                    }
                    makeRemove()
                }
            }).show()
        }
        tabBinding.tvTabExport.setOnClickListener {
            if (userMakeList.size == 0){ showToast("快去选择"+file.name+"，再来处理吧！");return@setOnClickListener }
            // This local `file` hides the directory field inside this listener; it names
            // DCIM/Camera.
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),"Camera")
            if(!file.exists()){
                file.mkdirs()
            }
            DialogManagerTool.openLoadingDialog(this,"正在为您到处中，请稍等。")
            // Copy the selected files into DCIM/Camera, then remove the originals
            Thread{
                Thread.sleep(500)
                for (filem in userMakeList) {
                    // The copy keeps the source file's name inside DCIM/Camera.
                    val newName = File(file.path + "/" + filem.name)
                    FileUtil.copyFile(filem.path,newName.path)
                    // Deleting the source after the copy makes the export a move out of this
                    // directory.
                    filem.delete()
                    FileUtil.refreshDCIM(AppClient.appContext,newName)
                }
                // Runs on the worker thread; makeRemove hands its work to the UI thread, and type
                // 1 adds the export-done toast.
                makeRemove(1)
            }.start()
        }
        tabBinding.tvTabMove.setOnClickListener {
            val size = userMakeList.size
            if (size == 0){ showToast("快去选择"+file.name+"，再来处理吧！");return@setOnClickListener }
            // The dialog gets the selection and the parent directory. The callback calls
            // makeRemove whatever boolean it receives.
            MoveDialog(it.context).setDataList(userMakeList,file.parentFile).setMyCall(TFInterfaceCustom {
                makeRemove()
            }).show()
        }
    }
    /**
     * Any event delivered here refreshes the grid and tells the fragment about the parent path.
     * The activity then finishes and opens itself again with the same directory.
     */
    override fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int) {
        super.eventData(data, postName, sendName, eventNumber)
        setContentView()
        EventBus.postData(file.parentFile.path,SafeChildFragment::class.java.name,true)
        finish()
        startActivity(SafeActivity::class.java,file)
    }
    /**
     * Also called from the export worker thread, so the list edits are posted to the UI thread
     * with the dialog, toast and adapter work; the grid reads dataList there. type 1 adds the
     * export-done toast.
     */
    private fun makeRemove(type: Int = 0){
        runOnUiThread {
            for (filem in userMakeList) {
                // File.equals compares paths, so each ticked file drops out of the grid by path.
                dataList.remove(filem)
            }
            userMakeList.clear()
            DialogManagerTool.dismissLoadingDialog()
            if (type == 1){
                showToast("已经为您导出到相册,可前往查看。")
            }
            EventBus.postData(file.parentFile.path,SafeChildFragment::class.java.name,true)
            safeAdapter.notifyDataSetChanged()
        }
    }
    /**
     * Clears the container and dataList, then lists the directory again. If listFiles returns null
     * or an empty array, the no-data text is shown in place of the grid.
     */
    private fun setContentView(){
        binding.llContentAddView.removeAllViews()
        dataList.clear()
        val listFiles = file.listFiles()
        if (listFiles != null && listFiles.isNotEmpty()){
            for (listFile in listFiles) {
                dataList.add(listFile)
            }
            if (contentView == null){
                contentView = RecyclerView(this).apply {
                    this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
                    this.adapter = safeAdapter
                    this.overScrollMode = View.OVER_SCROLL_NEVER
                    // Three columns, so for example seven files fill rows of 3, 3 and 1.
                    this.layoutManager = GridLayoutManager(this.context,3)
                    this.addItemDecoration(MyItemDecoration(10,10,10,10))
                }
            }
            safeAdapter.notifyDataSetChanged()
            binding.llContentAddView.addView(contentView!!)
        }else{
            val textView = ItemNodataBinding.inflate(layoutInflater).tvNoData
            textView.text = "暂无内容，点击下方按钮添加~"
            binding.llContentAddView.addView(textView)
        }
        addView()
    }
    private fun addView(){
        val inflate = tabAddBinding.tvTabAdd
        binding.llTabAddView.removeAllViews()
        binding.llTabAddView.addView(inflate)
        inflate.setOnClickListener {
            // Any status other than 0 takes this branch: it asks for the camera permission and, if
            // granted, opens image selection without the isAD check.
            if (AppClient.getUserData().status != 0){
                var permissionList = ArrayList<String>()
                permissionList.add("android.permission.CAMERA")
                PermissionsManager.init().setPermissionsSdList(true).setPermissionsData("存储权限：用于本机访问并存储图片文件。",permissionList).request(this) {
                    if (it){
                        startActivity(Intent(inflate.context, ImageSelectActivity::class.java))
                    }
                }
                return@setOnClickListener
            }
            if (dataList.size < 0){
                val permissions = ArrayList<String>()
                PermissionsManager.init().setPermissionsSdList(true)
                    .setPermissionsData("存储权限：用于访问本机存储的图片文件。\n", permissions).request(it.context) {
                        if (it) {
                            startActivity(Intent(inflate.context, ImageSelectActivity::class.java))
                        }
                    }
            }else{
                val permissions = ArrayList<String>()
                PermissionsManager.init().setPermissionsSdList(true)
                    .setPermissionsData("存储权限：用于访问本机存储的图片文件。\n", permissions)
                    .request(it.context) {
                        if (it) {
                            // Once isAD is stored as true, taps go straight to image selection.
                            // Otherwise the VIP dialog opens, and its result arrives in
                            // onActivityResult.
                            if (AppClient.getSharedPf().getDataBoolean("isAD")) {
                                startActivity(Intent(inflate.context, ImageSelectActivity::class.java))
                            } else {
                                val intent = Intent(this, VipDialog::class.java)
                                startActivityForResult(intent, REQUEST_CODE_VIP_DIALOG)
                            }
                        }
                    }
            }
        }
    }
    private fun gotoGrabActivity(imageAbsolutePath: String, modifiedPath: String) {
        // Passes the two paths under the keys img_path and modifiedPath.
        val intent = Intent(this, CutoutActivity::class.java)
        intent.putExtra("img_path", imageAbsolutePath)
        intent.putExtra("modifiedPath", modifiedPath)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregisterClass(safeAdapter)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the VIP dialog request code goes on. With no "Lock" advert data,
        // image selection opens at once.
        if (requestCode == REQUEST_CODE_VIP_DIALOG && resultCode == RESULT_OK) {
            val advertDataClass = AdvertDataClass.getAdvertData("Lock")
            if (advertDataClass == null){
                startActivity(Intent(this, ImageSelectActivity::class.java))
            }else{
                ADDialog(this@SafeActivity).setMyCall(TFInterfaceCustom {
                    // A true answer opens VipActivity. A false answer plays the "Lock" video
                    // advert on the first activity in AppClient's list.
                    if (it){
                        startActivity(VipActivity::class.java)
                    }else{
                        AdvertVideo(AppClient.getActivityList()[0] as AppCompatActivity,
                        TFInterfaceCustom {
                            if (it){
                                // Storing isAD as true sends later add taps straight to image
                                // selection. Selection opens in both branches.
                                AppClient.getSharedPf().setDataBoolean("isAD",true)
                                startActivity(Intent(this, ImageSelectActivity::class.java))
                            }else{
                                startActivity(Intent(this, ImageSelectActivity::class.java))
                            }
                        })
                            .showAdvertVideo("Lock")
                    }
                }).show()
            }
        }
    }
    companion object {
        /**
         * Static, so it keeps the path of the last directory opened in initData for code outside
         * this instance.
         */
        var fileString = ""
        /**
         * Ties the VipDialog launch in addView to the check in onActivityResult.
         */
        const val REQUEST_CODE_VIP_DIALOG = 1001
    }
}
