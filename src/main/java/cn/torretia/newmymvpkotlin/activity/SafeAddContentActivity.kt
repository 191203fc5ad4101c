/*
 * Shows a three-column grid of files found by a background scan and lets the user tick items to
 * pass on to CollocationActivity. initData reads the target folder and a scan type from the launch
 * bundle and binds SafeAdapter to dataList. It then hands the full file list to DocumentScanTool,
 * whose callback appends each hit to dataList and refreshes the grid. Checkbox clicks keep
 * dataListAdd in step with the ticked items, and the add tab turns that selection into MediaFile
 * objects. onDestroy stops the scan started in initData.
 */
package cn.torretia.newmymvpkotlin.activity

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.adapter.SafeAdapter
import cn.torretia.newmymvpkotlin.bean.MediaFile
import cn.torretia.newmymvpkotlin.databinding.ActivityClothAddBinding
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.IsNeedVipTool
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.filetool.DocumentScanTool
import cn.torretia.newmymvpkotlin.tool.filetool.FileUtil
import cn.lorralix.jieya.data.liyaodata.FileData
import cn.lorralix.jieya.eventbustool.EventBus
import cn.lorralix.jieya.tool.filetool.GetFileList
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

class SafeAddContentActivity : BaseActivity<ActivityClothAddBinding>() {

    private lateinit var file: File
    private lateinit var tool: DocumentScanTool
    /**
     * Copy-on-write lists let iteration, such as adapter binding or the map at click time, run
     * over a snapshot while items are added or removed.
     */
    private var dataList: MutableList<File> = CopyOnWriteArrayList()
    private var dataListAdd: MutableList<File> = CopyOnWriteArrayList()


    override fun initData() {
        // Bundle slot 0 must hold a File and slot 1 an Int, or the casts throw ClassCastException;
        // the file also needs a parent directory, whose name the adapter receives.
        file = getBundleData(0) as File
        val type = getBundleData(1) as Int
        tool = DocumentScanTool()
        binding.rvAddList.apply {
            adapter = SafeAdapter(
                true,
                file.parentFile.name,
                dataList,
                ItemDataOnClickCustom { view: View, position: Int, data: File ->
                    if (view is CheckBox) {
                        if (view.isChecked) {
                            dataListAdd.add(data)
                        } else {
                            dataListAdd.remove(data)
                        }
                    }
                }
            )
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(MyItemDecoration(10, 10, 10, 10))
        }

        val fileList = GetFileList().getAllFileList()
        // Each scan result becomes a File appended to dataList and triggers a full
        // notifyDataSetChanged, so a scan with n hits redraws the grid n times.
        tool.startGetData(fileList, type, DataCallCustom { data: FileData ->
            dataList.add(File(data.url))
            binding.rvAddList.adapter?.notifyDataSetChanged()
        })


        // The selection is copied into MediaFile objects at click time and sent with the target
        // folder; with nothing ticked an empty list is passed.
        binding.llContentAdd.tvTabAdd.setOnClickListener {
            val list = dataListAdd.map {
                MediaFile(it.path)
            }
            startActivity(CollocationActivity::class.java, list, file)
        }
    }

    private fun saveData() {
        if (dataListAdd.size == 0) {
            showToast("快去选择需要添加的内容吧！")
            return
        }
        DialogManagerTool.openLoadingDialog(this, "正在为您添加数据中！请耐心等待。")
        Thread {
            Thread.sleep(600)
            dataListAdd.forEach {
                FileUtil.copyFile(it.path, "${file.path}/${it.path.split("/").last()}")

            }
            Thread.sleep(400)
            runOnUiThread {
                dataListAdd.forEach {
                    it.delete()

                }
                DialogManagerTool.dismissLoadingDialog()
                dataListAdd.clear()
                EventBus.postData("", ClothActivity::class.java.name)
                IsNeedVipTool.setVipNumber()
                finish()
            }
        }.start()
    }


    /**
     * tool is a lateinit set in initData, so this relies on initData having run before the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        tool.stop()
    }

}
