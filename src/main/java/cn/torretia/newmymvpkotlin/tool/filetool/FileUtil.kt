package cn.torretia.newmymvpkotlin.tool.filetool

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

/**
 * 文件操作: copy, rename, gallery refresh and folder walk. @JvmStatic so Java can call the members
 * both on the class and on INSTANCE.
 */
object FileUtil {

    /**
     * Copies the file at oldPath to newPath, creating newPath's folder and replacing a file already
     * there. Returns false when the source is not a file or the copy fails.
     */
    @JvmStatic
    fun copyFile(oldPath: String, newPath: String): Boolean {
        val source = File(oldPath)
        if (!source.isFile) return false
        return try {
            val target = File(newPath)
            target.parentFile?.mkdirs()
            source.inputStream().use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Asks the media scanner to index the file, so the gallery lists it.
     */
    @JvmStatic
    fun refreshDCIM(context: Context, file: File) {
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
    }

    /**
     * Renames the file or folder at path to newName in the same folder. Returns false when the
     * name is empty, a file of that name already exists, or the rename fails.
     */
    @JvmStatic
    fun chageFileName(path: String, newName: String): Boolean {
        val file = File(path)
        if (newName.isEmpty() || !file.exists()) return false
        val target = File(file.parentFile, newName)
        if (target.exists()) return false
        return file.renameTo(target)
    }

    /**
     * Walks every folder below path. The result has two lists: [0] all sub-folders and [1] all
     * files found, at any depth.
     */
    @JvmStatic
    fun traverseSubdirectories(path: String): List<List<File>> {
        val folders = ArrayList<File>()
        val files = ArrayList<File>()
        val pending = ArrayDeque<File>()
        pending.add(File(path))
        while (pending.isNotEmpty()) {
            val children = pending.removeFirst().listFiles() ?: continue
            for (child in children) {
                if (child.isDirectory) {
                    folders.add(child)
                    pending.add(child)
                } else {
                    files.add(child)
                }
            }
        }
        return listOf(folders, files)
    }
}
