/*
 * Lets the user pick a destination folder for a batch of files, then moves them there on a
 * background thread. setDataList must come first: it copies the files to move and lists the
 * children of the given folder as destinations, and the adapter set up in initData reads those
 * destinations. A tapped destination is kept in moveFile. On confirm, each file is copied and then
 * deleted, and afterwards mHandler closes the loading dialog, reports through tfInterface and
 * dismisses.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.adapter.MoveAdapter
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.databinding.DialogMoveBinding
import cn.torretia.newmymvpkotlin.myinterface.ItemDataOnClickCustom
import cn.torretia.newmymvpkotlin.myinterface.MyItemDecoration
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.torretia.newmymvpkotlin.tool.filetool.FileUtil
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

class MoveDialog(context: Context) :
    BaseDialog<DialogMoveBinding?>(context, R.style.Dialog_Fullscreen) {
    private var moveFile: File? = null
    /**
     * CopyOnWriteArrayList iterators work on a snapshot, so the worker thread's loop is unaffected
     * if setDataList replaces the contents mid-move.
     */
    private var dataList: MutableList<File> = CopyOnWriteArrayList()
    private val dataChooseList: MutableList<File> = CopyOnWriteArrayList()
    fun setDataList(dataList: List<File>, fileMoveChoose: File): MoveDialog {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        dataChooseList.clear()
        // listFiles returns null when fileMoveChoose is not a readable directory, and then no
        // destinations are offered.
        val files = fileMoveChoose.listFiles()
        if (files != null) {
            for (file in files) {
                dataChooseList.add(file)
            }
        }
        return this
    }

    override fun initData() {
        setWindowSize(Gravity.BOTTOM)
        val rvMoveList: RecyclerView = binding!!.rvMoveList
        // The item callback only records the tapped folder; nothing moves until confirm.
        rvMoveList.adapter = MoveAdapter(dataChooseList, ItemDataOnClickCustom { _, _, data ->
            moveFile = data
        })
        rvMoveList.setLayoutManager(GridLayoutManager(rvMoveList.context, 1))
        rvMoveList.addItemDecoration(MyItemDecoration(0, 25, 0, 25))
    }

    override fun initListener() {
        binding!!.llMove.tvItemBreak.setOnClickListener { dismiss() }
        binding!!.llMove.tvItemOk.setOnClickListener(View.OnClickListener { v ->
            if (moveFile == null) {
                showToast("请选择一个目录吧！")
                return@OnClickListener
            }
            // Only dataList[0]'s parent is compared with the destination. For example, files under
            // /a with /a chosen stop here with a toast.
            if (moveFile!!.path == dataList[0].parentFile.path) {
                showToast("不可以选择与文件相同的文件夹哦，换其他文件夹试试吧！")
                return@OnClickListener
            }
            if (moveFile!!.path != dataList[0].parentFile.path) {
                DialogManagerTool.openLoadingDialog(v.context, "正在为您移动中,请耐心等待。。。。")
                Thread {
                    // The 600 ms pause comes before any file work, while the loading dialog is
                    // already showing.
                    Thread.sleep(600)
                    for (file in dataList) {
                        // The target is the chosen folder plus the source name, so /b with
                        // photo.jpg gives /b/photo.jpg. A file with that name already in /b is
                        // written to by copyFile.
                        val movedFile = File(moveFile!!.path + "/" + file.name)
                        FileUtil.copyFile(file.path, movedFile.path)
                        file.delete()
                        FileUtil.refreshDCIM(AppClient.appContext, movedFile)
                    }
                    // The result goes back through the Handler so that the dialogs are touched on
                    // the thread that created it rather than on this worker.
                    mHandler.sendEmptyMessage(1)
                }.start()
            }
        })
    }

    /**
     * Any message closes the loading dialog, but only what == 1, sent after the loop, reports
     * success and dismisses. Returning false lets the Handler's own handleMessage run as well.
     */
    private val mHandler = Handler { msg ->
        DialogManagerTool.dismissLoadingDialog()
        if (msg.what == 1) {
            if (tfInterface != null) tfInterface!!.tfChoose(true)
            dismiss()
        }
        false
    }

    override fun onStart() {
        super.onStart()
        // Redraws the list so that destinations replaced by a later setDataList are shown.
        binding!!.rvMoveList.adapter?.notifyDataSetChanged()
    }
}
