/*
 * Shows the entries of one folder, passed in the arguments under "file", as a single-column list
 * and lets the user open, delete, rename or add subfolders. initData must run first: it reads the
 * folder, builds the adapter over the shared dataList and fills it through setData, which onResume
 * repeats. Every change edits dataList in place and then notifies safeChildAdapter, so the list
 * and the adapter always show the same objects. Bus events either redraw the list, when the
 * payload equals the folder path, or start the new-folder flow, when it equals the folder name.
 */
package cn.torretia.newmymvpkotlin.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.VipActivity
import cn.torretia.newmymvpkotlin.activity.ClothActivity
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
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.ZipPathTool
import cn.torretia.newmymvpkotlin.tool.filetool.FileUtil
import java.io.File

class ClothChildFragment : BaseFragment<FragmentSafeChildBinding>() {
    private lateinit var file: File
    private lateinit var inputNameDialog: InputNameDialog
    lateinit var safeChildAdapter: SafeChildAdapter
    val dataList: MutableList<File> = mutableListOf()

    override fun initData() {
        val bundle = arguments
        if (bundle != null) {
            // Every later method reads file, so the fragment must be created with this argument.
            file = bundle.getSerializable("file") as File
        }
        binding.rvFileList.apply {
            inputNameDialog = InputNameDialog(context)
            // The adapter gets the folder name, the shared dataList and a click handler: a tap
            // whose view is a ConstraintLayout opens the chosen entry in ClothActivity, and a tap
            // on any other view opens ChooseDialog.
            safeChildAdapter = SafeChildAdapter(
                file.name, dataList,
                ItemDataOnClickCustom { view: View, pos: Int, chooseFile: File ->
                    if (view is ConstraintLayout) {
                        startActivity(ClothActivity::class.java, chooseFile)
                    } else {
                        ChooseDialog(requireContext()).setMyCall(TFInterfaceCustom {
                            // ChooseDialog answers true for delete and false for rename; pos is
                            // the adapter position used later to replace the renamed entry.
                            if (it) {
                                setChooseDelete(chooseFile)
                            } else {
                                setChooseReName(chooseFile, pos)
                            }
                        }).show()
                    }
                }
            )
            adapter = safeChildAdapter
            layoutManager = GridLayoutManager(context, 1)
            addItemDecoration(MyItemDecoration(30, 20, 30, 20))
        }
        setData()
    }

    override fun eventData(data: Any, postName: String, sendName: String, eventNumber: Int) {
        super.eventData(data, postName, sendName, eventNumber)
        // A payload equal to the folder path only redraws the list; a payload equal to the folder
        // name, as posted by the parent's add button, starts folder creation.
        if (file.path == data) {
            safeChildAdapter.notifyDataSetChanged()
        } else if (data == file.name) {
            // A status of 0 gets the VIP prompt instead of the name dialog, and its confirm button
            // opens VipActivity.
            if (AppClient.userData.status != 0) {
                inputNameDialog.setData("新建${file.name}分类")
                    .setMyCall(DataCallCustom {
                        setUpFolder(it.toString())
                    }).show()
            } else {
                VipDialog.newInstance(
                    R.mipmap.icon_pop_tixing,
                    "新增自定义分类为会员功能，开通会员，体验更多特权"
                )
                    .setConfirm("立即加入") {
                        startActivity(VipActivity::class.java)
                    }.show(childFragmentManager)
            }
        }
    }

    override fun onResume() {
        super.onResume()
//        在其他功能操作完成后，重新刷新差异
        setData()
    }

    /**
     * Creates a subfolder only when no current entry has the same name. With entries a and b,
     * input b is refused with a toast, while input c creates file/c and appends it. If mkdirs
     * returns false, which includes the case where the folder already exists on disk, the failure
     * toast is shown.
     */
    private fun setUpFolder(filename: String) {
        var isNewName = true
        dataList.forEach {
            if (it.name == filename) {
                isNewName = false
            }
        }
        if (isNewName) {
            val newFile = File(file, filename)
            if (newFile.mkdirs()) {
                dataList.add(newFile)
                safeChildAdapter.notifyDataSetChanged()
            } else {
                showToast("创建失败，换一个名称试试吧！")
            }
        } else {
            showToast("无法创建同名文件夹，换一个名称试试吧！")
        }
    }

    /**
     * Deletes only after DeleteDialog confirms with true; the File is removed from dataList by
     * equality, so its row disappears on the next notify.
     */
    fun setChooseDelete(data: File) {
        DeleteDialog(requireContext()).setMyCall(TFInterfaceCustom {
            if (it) {
                ZipPathTool.deleteFile(data)
                dataList.remove(data)
                safeChildAdapter.notifyDataSetChanged()
            }
        }).show()
    }

    /**
     * Reloads dataList from disk and replaces any in-memory edits, so changes made in other
     * screens appear when this one resumes.
     */
    private fun setData() {
        // When the folder has no entries or cannot be listed, the list is emptied.
        val listFiles = file.listFiles()
        dataList.clear()
        if (!listFiles.isNullOrEmpty()) {
            dataList.addAll(listFiles)
        }
        safeChildAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setChooseReName(data: File, position: Int) {
        // The parent path is taken before renaming so the new File is built beside the old one:
        // dir/a renamed to b becomes dir/b at the same position.
        val path = data.parentFile.path
        SafeReNameDialog(requireContext()).setData(data).setMyCall(DataCallCustom {
            // The list entry is replaced only when FileUtil reports success; otherwise the row
            // keeps the old File.
            val renamed = FileUtil.chageFileName(data.path, it.toString())
            if (renamed) {
                dataList.set(position, File(path, it.toString()))
                safeChildAdapter.notifyDataSetChanged()
            }
            safeChildAdapter.notifyDataSetChanged()
        }).show()
    }
}
