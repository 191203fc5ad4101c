/*
 * Lists the entries of one folder in a three-column grid and lets the user select entries to
 * delete, export to the photo album, or move. initData reads the folder from the bundle, builds
 * the adapter whose checkbox clicks fill userMakeList, and registers the adapter with EventBus.
 * setContentView rebuilds dataList from disk and shows either the grid or an empty message, then
 * addView puts the add button back in the bottom bar. The edit button toggles isChoose, posts the
 * new state to the adapter and swaps the bottom bar to the action tab. Each action finishes in
 * makeRemove, which prunes dataList on the UI thread and posts a refresh to ClothChildFragment.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.VipActivity
import cn.torretia.newmymvpkotlin.adapter.SafeAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.ActivityClothBinding
import cn.torretia.newmymvpkotlin.databinding.ItemNodataBinding
import cn.torretia.newmymvpkotlin.databinding.ItemSafeAddBinding
import cn.torretia.newmymvpkotlin.databinding.ItemSafeTabBinding
import cn.torretia.newmymvpkotlin.dialog.DeleteDialog
import cn.torretia.newmymvpkotlin.dialog.DialogManager
import cn.torretia.newmymvpkotlin.dialog.MoveDialog
import cn.torretia.newmymvpkotlin.dialog.VipDialog
import cn.torretia.newmymvpkotlin.fragment.ClothChildFragment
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
import java.util.concurrent.CopyOnWriteArrayList

class ClothActivity() : BaseActivity<ActivityClothBinding>() {

    /**
     * Folder being shown, taken from bundle slot 0. Its parentFile name and path feed the adapter,
     * the refresh posts and MoveDialog, so it must have a parent.
     */
    lateinit var file:File

    /**
     * The adapter holds this same list. Copy-on-write lets the loops here iterate while other code
     * adds or removes items.
     */
    private val dataList: MutableList<File> = CopyOnWriteArrayList<File>()
    private lateinit var safeAdapter: SafeAdapter
    private var contentView:RecyclerView? = null

    private var isChoose:Boolean = false
    private lateinit var tabBinding:ItemSafeTabBinding //编辑状态
    private lateinit var tabAddBinding:ItemSafeAddBinding //正常显示状态
    /**
     * Files currently ticked in the grid. Check adds a file, uncheck removes it. The delete,
     * export and move actions read it, and makeRemove empties it.
     */
    val userMakeList:MutableList<File> = CopyOnWriteArrayList<File>()


    override fun initData() {
        // Throws ClassCastException if slot 0 does not hold a File.
        file = getBundleData(0) as File
        Log.d("yxd","${file.path}")
        tabBinding = ItemSafeTabBinding.inflate(layoutInflater)
        tabAddBinding = ItemSafeAddBinding.inflate(layoutInflater)

        binding.llSafeTitle.titleView.text = file.name
        // The adapter starts in normal mode because isChoose is false here. Later mode changes
        // reach it only through EventBus posts.
        safeAdapter =
            SafeAdapter(
                isChoose, file.parentFile.name, dataList, ItemDataOnClickCustom { view: View, _: Int, data: File ->
                    if (view is CheckBox){
                        if (view.isChecked){
                            userMakeList.add(data)
                        }else{
                            userMakeList.remove(data)
                        }
                    }
                })
        // Registration lets posts addressed to SafeAdapter's class name reach this adapter
        // instance. onDestroy undoes it.
        EventBus.registerClass(safeAdapter)

        setContentView()
    }

    /**
     * Any event delivered here rereads the folder from disk, then asks ClothChildFragment to
     * refresh the parent path.
     */
    override fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int) {
        super.eventData(data, postName, sendName, eventNumber)
        setContentView()
        EventBus.postData(file.parentFile.path,ClothChildFragment::class.java.name,true)
    }

    override fun initOnclick() {
        // The action tab gets match-parent params before it is added to llTabAddView.
        tabBinding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        binding.tvEditSafe.setOnClickListener {
            // With an empty folder the mode does not change and only a toast is shown.
            if (dataList.size != 0){
                isChoose = !isChoose
                if (isChoose){ //选择状态
                    binding.tvEditSafe.text = "取消编辑"
                }else{
                    binding.tvEditSafe.text = "编辑"
                }
                //通知adapter
                EventBus.postData(isChoose,SafeAdapter::class.java.name,true)
                // Clears the add button or the action tab so that only the view for the new mode
                // is left.
                binding.llTabAddView.removeAllViews()
                if (isChoose){ //选择状态切换
                    binding.llTabAddView.addView(tabBinding.root)
                }else{ //非编辑状态切换
                    // Leaving edit mode shows empty boxes, so the selection goes too.
                    userMakeList.clear()
                    // Rebuilding the listing also calls addView, which brings the add button back.
                    setContentView()
                }
            }else{
                showToast("没有资源可以编辑呢,快去添加再来处理吧！")
            }


        }

        tabBinding.tvTabDelete.setOnClickListener {
            if (userMakeList.size == 0){
                showToast("快去选择${file.name}，再来处理吧！")
            }else{
                DeleteDialog(it.context).setMyCall(TFInterfaceCustom { status ->
                    if (status){
                        // Deletes each selected file on disk, then makeRemove removes the same
                        // entries from the grid without rereading the folder.
                        for (data in userMakeList){
                            ZipPathTool.deleteFile(data)
                        }
                        makeRemove()
                        // The rebuilt listing shows the add button again, so edit mode ends here.
                        isChoose = false
                        binding.tvEditSafe.text = "编辑"
                        EventBus.postData(isChoose,SafeAdapter::class.java.name,true)
                        EventBus.postData("",ClothActivity::class.java.name)//删除了，通知上级刷新
                    }
                }).show()
            }

        }


        tabBinding.tvTabExport.setOnClickListener {
            if (userMakeList.size == 0){
                showToast("快去选择${file.name}，再来处理吧！")
            }else{
                //导出了，删除本地数据，并通知上层刷新
                //获取相册的Camera目录
                val externalStorage = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM)
                // DCIM/Camera is created if it is missing, because the copies are written there.
                val appFile = File(externalStorage, "Camera")
                if (!appFile.exists()) {
                    appFile.mkdirs()
                }
                DialogManagerTool.openLoadingDialog(this,"正在为您到处中，请稍等。")
                // Copying runs off the UI thread while the loading dialog shows. Each file is
                // copied, its source deleted, and the copy passed to refreshDCIM.
                Thread(Runnable {
                    Thread.sleep(500)
                    for (data in userMakeList){
                        // This local shadows the folder field. It is the destination, e.g. a.jpg
                        // becomes DCIM/Camera/a.jpg.
                        val file = File(appFile.path + "/" + data.name)
                        FileUtil.copyFile(data.path,file.path)

                        data.delete()
                        FileUtil.refreshDCIM(AppClient.appContext,file)
                    }
                    // Called from the worker thread. makeRemove moves to the UI thread itself, and
                    // type 1 adds the export toast.
                    makeRemove(1)

                }).start()
            }
        }

        tabBinding.tvTabMove.setOnClickListener {
            if (userMakeList.size == 0){
                showToast("快去选择${file.name}，再来处理吧！")
            }else{
                //移动成功，刷新,移动了，删除本地数据，并通知上层刷新
                MoveDialog(it.context).setDataList(userMakeList,file.parentFile)
                    .setMyCall(TFInterfaceCustom {
                        makeRemove()
                    }).show()
            }
        }
    }

    /**
     * A type of 1 marks an export and adds the "exported" toast. The list edits run on the UI
     * thread, just before the adapter is told, even when an export calls this from its thread.
     */
    private fun makeRemove(type:Int = 0){
        runOnUiThread {
            for (data in userMakeList){
                // Removal goes by File equality, so only entries matching a selected path leave
                // the grid.
                dataList.remove(data)
            }
            userMakeList.clear() //处理完清空
            // Runs on every path, even delete and move, where no loading dialog was opened here.
            DialogManagerTool.dismissLoadingDialog()
            if (type ==1){
                showToast("已经为您导出到相册,可前往查看。")
            }
            EventBus.postData(file.parentFile.path,ClothChildFragment::class.java.name,true) //通知上级刷新
            // Notified after dataList is edited, so the adapter redraws from the pruned list.
            safeAdapter.notifyDataSetChanged()
        }

    }

    private fun setContentView(){
        binding.llContentAddView.removeAllViews()
        dataList.clear()
        // listFiles returns null when the path is not a readable directory. Null and zero entries
        // both lead to the empty message.
        val listFiles = file.listFiles()
        if (listFiles != null && listFiles.size != 0){
            for (data in listFiles){
                dataList.add(data)
            }

            if (contentView == null){
                contentView = RecyclerView(this@ClothActivity).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
                    adapter = safeAdapter
                    overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                    // Three columns, with 10 on each side of every item.
                    layoutManager = GridLayoutManager(context,3)
                    addItemDecoration(MyItemDecoration(10,10,10,10))
                }
            }
            safeAdapter.notifyDataSetChanged()
            binding.llContentAddView.addView(contentView)
        }else{
            val inflate = ItemNodataBinding.inflate(layoutInflater)
            inflate.tvNoData.text = "暂无内容，点击下方按钮添加~"
            binding.llContentAddView.addView(inflate.tvNoData)
        }
        // Runs in both branches, so a rebuild always ends with the add button in the bottom bar.
        addView()
    }

    /**
     * Sets up the add button. Users with a nonzero status can always add. Others can add only
     * while the folder holds fewer than 3 entries; for example, with 3 entries they get the VIP
     * dialog instead.
     */
    private fun addView(){
        val inflate = tabAddBinding.tvTabAdd
        binding.llTabAddView.removeAllViews()
        binding.llTabAddView.addView(inflate)
        // The listener is set again on every rebuild and replaces the previous one.
        inflate.setOnClickListener {
            if (AppClient.userData.status != 0){ //是vip
                DialogManager.showAddDialog(this, object :DialogManager.OnConfirmListener{
                    override fun single() {

                        // Opens single add with this folder and code 8.
                        startActivity(SingleAddActivity::class.java,file,8)

                    }

                    override fun picture() {
                        val permissionsList = ArrayList<String>()
                        PermissionsManager.init().setPermissionsSdList(true)
                            .setPermissionsData("存储权限：用于本机访问并存储图片文件。", permissionsList)
                            .request(inflate.context){
                                // The picker activity opens only when the permission request
                                // reports success.
                                if (it){
                                    startActivity(SafeAddContentActivity::class.java,file,8)
                                }
                            }

                    }

                })
            }else{ //普通用户
                // The limit counts every entry listed from the folder, not only files this screen
                // added.
                if (dataList.size < 3){
                    DialogManager.showAddDialog(this, object :DialogManager.OnConfirmListener{
                        override fun single() {
                            startActivity(SingleAddActivity::class.java,file,8)

                        }

                        override fun picture() {
                            val permissionsList = ArrayList<String>()
                            PermissionsManager.init().setPermissionsSdList(true)
                                .setPermissionsData("存储权限：用于本机访问并存储图片文件。", permissionsList)
                                .request(inflate.context){
                                    if (it){
                                        startActivity(SafeAddContentActivity::class.java,file,8)
                                    }
                                }


                        }

                    })
                }else{
                    // Shown to non-VIP users at the limit. Confirming opens VipActivity.
                    VipDialog.newInstance(R.mipmap.icon_pop_tixing, "新增搭配为会员功能，开通会员，体验更多特权")
                        .setConfirm("立即加入") {
                            startActivity(VipActivity::class.java)
                        }.show(supportFragmentManager)

                }

            }

        }
    }

    private fun gotoGrabActivity(imageAbsolutePath:String, modifiedPath: String){
        Intent(this, CutoutActivity::class.java).apply {
            putExtra("img_path",imageAbsolutePath)
            putExtra("modifiedPath",modifiedPath)
            startActivity(this)
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Matches the registerClass in initData so the bus no longer delivers to this adapter.
        EventBus.unregisterClass(safeAdapter)
    }


}
