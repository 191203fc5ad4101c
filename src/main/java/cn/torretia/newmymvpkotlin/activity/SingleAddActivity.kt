/*
 * Lists the images in the single-item folder that matches the given outfit folder and lets the
 * user tick some to pass on to CollocationActivity. initData reads the outfit file and a scan type
 * from the launch bundle and derives the folder path. It then hands that folder's images to
 * DocumentScanTool, whose callback fills dataList and refreshes the three-column grid. Checkbox
 * clicks keep dataListAdd in step with the ticked images, and the add tab sends them as MediaFile
 * objects along with the original outfit file. onDestroy stops the scan.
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
import kotlin.random.Random

class SingleAddActivity : BaseActivity<ActivityClothAddBinding>() {

    private lateinit var file: File
    private lateinit var tool: DocumentScanTool
    private var dataList: MutableList<File> = CopyOnWriteArrayList()
    private var dataListAdd: MutableList<File> = CopyOnWriteArrayList()
    var selectedMedia: List<MediaFile>? = null


    override fun initData() {
        file = getBundleData(0) as File
        val type = getBundleData(1) as Int
        tool = DocumentScanTool()
        binding.rvAddList.apply {
            adapter = SafeAdapter(
                true,
                file.parentFile.name,
                dataList, ItemDataOnClickCustom { view: View, position: Int, data: File ->
                    if (view is CheckBox) {
                        // Checking adds the file and unchecking removes one equal entry; clicks on
                        // other views are ignored.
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

        // Map the outfit folder to the matching single-item folder and list its images
        var newPath = file.absolutePath.replace("Cloth/穿搭", "Single/单品")
        // Cutting at the last slash drops the final segment, so /x/Cloth/穿搭/a/b becomes
        // /x/Single/单品/a. A path with no slash makes lastIndexOf return -1, and substring then
        // throws.
        newPath = newPath.substring(0, newPath.lastIndexOf("/"))

        val fileList = GetFileList().getAllImagesInDirectory(newPath)
        // Each hit is appended and the whole grid is redrawn, so n images cause n full refreshes.
        tool.startGetData(fileList, type, DataCallCustom { data: FileData ->
            dataList.add(File(data.url))
            binding.rvAddList.adapter?.notifyDataSetChanged()
        })


        binding.llContentAdd.tvTabAdd.setOnClickListener {
            val list = dataListAdd.map {
                MediaFile(it.path)
            }
            // The outfit file is passed on here, not the derived single-item folder.
            startActivity(CollocationActivity::class.java, list, file)
        }


        var path = file.absolutePath.replace("Cloth/穿搭", "Single/单品")
        path = path.substring(0, path.lastIndexOf("/"))

        FileUtil.traverseSubdirectories(path)[1]
    }

    /**
     * Bounds are 0 inclusive to 10000 exclusive with no zero padding, so a result of 7 gives the
     * one-character prefix 7.
     */
    fun generateFourDigitRandomNumber(): Int {
        return Random.nextInt(0, 10000) // 生成0到9999之间的随机数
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
                FileUtil.copyFile(
                    it.path,
                    "${file.path}/${generateFourDigitRandomNumber()}${it.path.split("/").last()}"
                )

            }
            Thread.sleep(400)
            runOnUiThread {
                DialogManagerTool.dismissLoadingDialog()
                dataListAdd.clear()
                EventBus.postData("", ClothActivity::class.java.name)
                IsNeedVipTool.setVipNumber()
                finish()
            }
        }.start()
    }


    override fun onDestroy() {
        super.onDestroy()
        tool.stop()
    }

}
