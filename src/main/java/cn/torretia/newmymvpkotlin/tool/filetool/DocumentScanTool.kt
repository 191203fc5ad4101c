/*
 * Scans the given files and folders on a worker pool and keeps files of at least 1024 bytes whose
 * extension fits the requested category. Each match goes as a FileData to a DataCall through a
 * Handler. startGetData stores the category and callback, then a background thread submits one
 * task per root entry and waits on a latch before shutting the pool down. Tasks walk folders
 * recursively, and each match is posted as a Message, so the callback runs on the Handler's
 * thread. isGetDataIng refuses a second scan until the first ends; stop only detaches the
 * callback, so scanning continues but results are dropped.
 */
package cn.torretia.newmymvpkotlin.tool.filetool

import android.os.Handler
import android.os.Message
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import cn.torretia.newmymvpkotlin.tool.showLog
import cn.lorralix.jieya.data.liyaodata.FileData
import java.io.File
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class DocumentScanTool {
    private var dataCall: DataCall<FileData>? = null

    /**
     * Set from the start of a scan until the background thread finishes. startGetData reads it to
     * refuse overlapping scans.
     */
    private var isGetDataIng = false

    fun isGetDataIng(): Boolean {
        return isGetDataIng
    }

    fun setGetDataIng(getDataIng: Boolean) {
        isGetDataIng = getDataIng
    }

    fun stop() {
        dataCall = null
    }

    /**
     * Category code from the companion constants, read by every worker task while filtering.
     */
    private var type: Int = 0

    fun startGetData(
        fileList: List<File>,
        type: Int,
        dataCall: DataCall<FileData>
    ) {
        // A running scan or an empty list makes the call a no-op, so the earlier callback stays in
        // place.
        if (isGetDataIng || fileList.isEmpty()) {
            return
        }
        this.type = type
        this.dataCall = dataCall
        isGetDataIng = true
        Thread {
            try {
                // Queue capacity is the root count plus 3, so every submitted task fits in the
                // queue and none is rejected while all core threads are busy. For example, 5 roots
                // give room for 8.
                val threadPoolExecutor = ThreadPoolExecutor(
                    Runtime.getRuntime().availableProcessors(),
                    Runtime.getRuntime().availableProcessors() * 2,
                    1,
                    TimeUnit.SECONDS,
                    ArrayBlockingQueue<Runnable>(fileList.size + 3)
                )
                //用于控制所有线程执行完毕的操作
                val countDownLatch = CountDownLatch(fileList.size)
                for (d in fileList) {
                    threadPoolExecutor.execute {
                        getData(d)
                        countDownLatch.countDown()
                    }
                }
                //当线程数等于0时，才进行下面步骤
                countDownLatch.await()
                threadPoolExecutor.shutdown()

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reset after the latch wait, or after an exception, so a new scan may start.
            isGetDataIng = false
        }.start()
    }

    /**
     * 文件获取
     */
    private fun getData(filePath: File) {
        // Missing paths and empty or unlistable folders add nothing. Subfolders recurse on the
        // same pool thread.
        if (!filePath.exists()) {
            return
        }
        if (filePath.isFile) {
            isFileSetFileData(filePath)
        } else {
            val files = filePath.listFiles()
                ?: return
            if (files.isEmpty()) {
                return
            }
            for (f in files) {
                if (f.isDirectory) {
                    getData(f)
                } else {
                    isFileSetFileData(f)

                }
            }
        }

    }

    private fun isFileSetFileData(file: File) {
        // Files under 1 KB are skipped before any other work.
        if (file.length() < 1_024) {
            return
        }
        val documentNewFileType = DocumentNewFileType()
        val fileData = FileData()
        fileData.name = file.name
        fileData.size = file.length()
        fileData.url = file.path
        fileData.getType = type
        fileData.lastModified = file.lastModified()
        val s = file.path
        // Takes the text after the last dot, so /sdcard/a.pdf gives pdf. Without a dot,
        // lastIndexOf returns -1 and the whole path is kept.
        val extension = s.substring(s.lastIndexOf(".") + 1)
        fileData.fileType = extension
        showLog(extension, "--ppppppppppppp--" + fileData.fileType)
        val message = Message()
        // Only the branch whose constant equals type can match, so the single Message is sent at
        // most once per file.
        if (this.type == getZipList && documentNewFileType.isFileZip(extension)) {
            message.obj = fileData
            handler.sendMessage(message)
        } else if (this.type == getPdfList && documentNewFileType.isFilePdf(extension)) {
            message.obj = fileData
            handler.sendMessage(message)
        } else if (this.type == getExcleList && documentNewFileType.isFileXls(extension)) {
            message.obj = fileData
            handler.sendMessage(message)
        } else if (this.type == getPPTList && documentNewFileType.isFilePPT(extension)) {
            message.obj = fileData
            handler.sendMessage(message)
        } else if (this.type == getWordList && documentNewFileType.isFileDoc(extension)) {
            message.obj = fileData
            handler.sendMessage(message)
        } else if (this.type == getTxtList && documentNewFileType.isFileTxt(extension)) {
            message.obj = fileData
            handler.sendMessage(message)
        } else if (this.type == getHtmlList && documentNewFileType.isFileHtml(extension)) {
            message.obj = fileData
            handler.sendMessage(message)
        } else if (this.type == getPngList && documentNewFileType.isFilePng(extension)) {
            message.obj = fileData
            handler.sendMessage(message)
        } else if (this.type == getMp3List && documentNewFileType.isFileMp3(extension)) {
            message.obj = fileData
            handler.sendMessage(message)
        } else if (this.type == getMp4List && documentNewFileType.isFileMp4(extension)) {
            message.obj = fileData
            handler.sendMessage(message)
        }
        //AllDocument
        if (this.type == getAllList && documentNewFileType.isFileAll(extension)) {
            message.obj = fileData
            handler.sendMessage(message)
        }
        if (this.type == getAllFileList && documentNewFileType.isFileAllList(extension)) {
            message.obj = fileData
            handler.sendMessage(message)
        }
    }

    /**
     * Bound to the Looper of the thread that creates the tool, so postData runs there. Once stop
     * has nulled dataCall, each arriving item is dropped.
     */
    private val handler = Handler {
        dataCall?.postData(it.obj as FileData)
        false
    }

    /**
     * Category codes passed as type to startGetData and stored in FileData.getType.
     */
    companion object {
        public const val getAllList = 0
        public const val getWordList = 1
        public const val getExcleList = 2
        public const val getPPTList = 3
        public const val getPdfList = 4
        public const val getHtmlList = 5
        public const val getTxtList = 6
        public const val getZipList = 7
        public const val getPngList = 8
        public const val getMp3List = 9
        public const val getMp4List = 10
        public const val getAllFileList = 11

    }

}
