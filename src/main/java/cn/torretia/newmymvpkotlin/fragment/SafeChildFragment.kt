/*
 * Shows the entries of one directory, passed in under the "file" argument, as a one-column list
 * where the user can open, rename, delete or create folders. initData reads the directory,
 * attaches an adapter over dataList, then setData fills dataList from disk. Each later edit
 * changes the disk first, then dataList, then tells the adapter. eventData handles broadcasts: a
 * value equal to the directory's path only redraws, and one equal to its name starts folder
 * creation, but only when the user's status is non-zero; otherwise it shows a dialog that leads to
 * VipActivity.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.VipActivity
import cn.torretia.newmymvpkotlin.activity.SafeActivity
import cn.torretia.newmymvpkotlin.adapter.SafeChildAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.FragmentSafeChildBinding
import cn.torretia.newmymvpkotlin.dialog.ChooseDialog
import cn.torretia.newmymvpkotlin.dialog.DeleteDialog
import cn.torretia.newmymvpkotlin.dialog.InputNameDialog
import cn.torretia.newmymvpkotlin.dialog.SafeReNameDialog
import cn.torretia.newmymvpkotlin.dialog.VipDialog
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.ZipPathTool
import cn.torretia.newmymvpkotlin.tool.filetool.FileUtil
import cn.torretia.newmymvpkotlin.tool.showToast
import java.io.File

class SafeChildFragment : BaseFragment<FragmentSafeChildBinding>() {
    lateinit var safeChildAdapter: SafeChildAdapter
    private lateinit var file: File
    private lateinit var inputNameDialog: InputNameDialog
    /**
     * The adapter is given this same list instance, so edits here followed by notifyDataSetChanged
     * reach the screen; replacing the list would break that link.
     */
    val dataList = mutableListOf<File>()
    override fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int) {
        super.eventData(data, postName, sendName, eventNumber)
        if(file.path==data){
            safeChildAdapter.notifyDataSetChanged()
        }else if(data==file.name){
            if(AppClient.getUserData().status!=0){
                inputNameDialog.setData("新建"+file.name+"分类").setMyCall(DataCallCustom { name: Any -> setUpFolder(name.toString()) }).show()
            }else{
                VipDialog.newInstance(R.mipmap.icon_pop_tixing,"新增自定义分类为会员功能，开通会员，体验更多特权").setConfirm("立即加入"){
                    startActivity(VipActivity::class.java)
                }.show(childFragmentManager)
            }

        }
    }

    private fun setUpFolder(name: String) {
        // Duplicates are checked only against names already in dataList; for example, with "a"
        // listed, creating "a" shows the toast and touches nothing on disk.
        val isNewName =dataList.none { it.name==name}
        if(isNewName){
            // In the initializer, file still means the directory property; the new local only
            // shadows it from the next line on.
            val file = File(file, name);
            file.mkdirs()
            dataList.add(file)
            safeChildAdapter.notifyDataSetChanged()
        }else{
            showToast("无法创建同名文件夹，换一个名称试试吧！")
        }
    }

    override fun initData() {
        val bundle = arguments
        if (bundle != null) {
            // The directory must arrive under the key "file", because every later use of file
            // assumes it was set here.
            file = bundle.getSerializable("file") as File
        }
        val rvContent = binding.rvFileList
        inputNameDialog= InputNameDialog(rvContent.context)
        // Tapping the row itself, which is a ConstraintLayout, opens SafeActivity for that entry;
        // any other clickable view opens ChooseDialog, which routes to delete or rename.
        safeChildAdapter = SafeChildAdapter(file.name,dataList,ItemDataOnClickCustom{ view: View, position: Int, data: File ->
            if(view is ConstraintLayout){
                startActivity(SafeActivity::class.java,data)
            }else{
                ChooseDialog(requireContext()).setMyCall(
                    TFInterfaceCustom { isDelete: Boolean ->
                        if(isDelete){
                            setChooseDelete(data)
                        }else{
                            setChooseReName(data,position)
                        }
                    }
                ).show()
            }
        })
        rvContent.adapter = safeChildAdapter
        // A span count of 1 makes the grid behave as a plain vertical list.
        rvContent.layoutManager = GridLayoutManager(rvContent.context, 1)
        rvContent.addItemDecoration(
            MyItemDecoration(
            30, 20,
            30, 20
        ))
        // Runs after the adapter is attached, so its notify call redraws the list.
        setData()
    }

    internal fun setChooseDelete(data: File) {
        DeleteDialog(requireContext()).setMyCall(
            TFInterfaceCustom { isDelete: Boolean ->
                if(isDelete){
                    // Removes the entry from disk before dropping it from the list; File equality
                    // compares paths, so the matching entry is the one removed.
                    ZipPathTool.deleteFile(data)
                    dataList.remove(data)
                    safeChildAdapter.notifyDataSetChanged()
                }
            }
        ).show()
    }

    private fun setData(){
        val files = file.listFiles()
        // A null or empty listing leaves dataList as it was instead of clearing it.
        if(!files.isNullOrEmpty()){
            dataList.clear()
            dataList.addAll(files)
            safeChildAdapter.notifyDataSetChanged()
        }
    }

    /**
     * position must still point at data in dataList, because the renamed entry replaces that slot.
     */
    internal fun setChooseReName(data: File, position: Int) {
        val parent = data.getParentFile();
        val path = parent.getPath();
        SafeReNameDialog(requireContext()).setData(data).setMyCall(DataCallCustom { name: Any ->
            val renamed = FileUtil.chageFileName(data.path, name.toString())
            if(renamed){
                // Builds the new entry in the same parent: renaming /x/old to "new" puts /x/new in
                // the old row's slot.
                dataList[position]=File(path,name.toString())
                safeChildAdapter.notifyDataSetChanged()
            }
            safeChildAdapter.notifyDataSetChanged()

        }).show()
    }

}
