/*
 * Builds File lists from shared external storage: the top level of the storage root, fixed folders
 * under it, or every image found recursively below a given path. getQQList falls back to
 * getAllFileList when its folder yields nothing, and getAllImagesInDirectory relies on isImageFile
 * to filter by extension. Each call builds a fresh list and keeps no state.
 */
package cn.lorralix.jieya.tool.filetool

import android.os.Environment
import java.io.File
import java.util.Locale

class GetFileList {
    /**
     * 获取QQ接收目录的文件,目录不存在或为空时返回全部文件
     */
    fun getQQList(): List<File> {
        val qqRecvPath = Environment.getExternalStorageDirectory().path + "/Android/data/com.tencent.mobilqq/Tencent/QQfile_recv"
        val list = mutableListOf<File>()
        val qqRecvDir = File(qqRecvPath)
        // Falls back to the root listing when the folder is missing, cannot be listed (listFiles
        // returns null) or is empty.
        if (qqRecvDir.exists() && qqRecvDir.listFiles()?.isNotEmpty() == true) {
            list.addAll(qqRecvDir.listFiles().toList())

        } else {
            list.addAll(getAllFileList())
        }
        return list
    }

    /**
     * 获取全部文件
     */
    fun getAllFileList(): List<File> {
        val list = mutableListOf<File>()
        // Lists only the direct children of the storage root; an unreadable root gives null and so
        // an empty list.
        val allList = Environment.getExternalStorageDirectory().listFiles()
        if (!allList.isNullOrEmpty()) {
            list.addAll(allList.toList())
        }
        return list
    }

    /**
     * 获取微信图片目录和下载目录的全部文件
     */
    fun getWeiXinList(): List<File> {
        val list = mutableListOf<File>()
        // 微信的图片目录
        val imagePath = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path + "/WeiXin")

        // 微信的下载目录
        val rarPath = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + "/WeiXin")
        // Each folder adds entries only if it exists and has some, so the result can be empty;
        // pictures come before downloads.
        if (imagePath.exists() && imagePath.listFiles()?.isNotEmpty() == true) {
            list.addAll(imagePath.listFiles().toList())
        }
        if (rarPath.exists() && rarPath.listFiles()?.isNotEmpty() == true) {
            list.addAll(rarPath.listFiles().toList())
        }
        return list
    }

    /**
     * 递归获取目录下的全部图片
     */
    fun getAllImagesInDirectory(directoryPath: String): List<File> {
        val directory = File(directoryPath)
        val imageFiles = mutableListOf<File>()

        // A path that is not a directory, or does not exist, yields an empty list.
        if (directory.isDirectory) {
            directory.listFiles()?.forEach { file ->
                when {
                    file.isDirectory -> imageFiles.addAll(getAllImagesInDirectory(file.absolutePath))
                    isImageFile(file) -> imageFiles.add(file)
                }
            }
        }

        return imageFiles
    }

    /**
     * 根据扩展名判断是否为图片文件
     */
    fun isImageFile(file: File): Boolean {
        // Case is ignored: "Photo.JPG" gives "jpg" and matches, while "a.tar.gz" gives "gz" and
        // does not.
        val extension = file.extension.lowercase(Locale.ROOT)
        return extension == "jpg" || extension == "jpeg" || extension == "png" || extension == "gif"
    }
}
