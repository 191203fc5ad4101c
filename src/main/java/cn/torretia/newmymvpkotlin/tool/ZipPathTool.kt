/*
 * Resolves working folders under the external storage root (Condense/zip, Condense/pdf,
 * Condense/unzip), creating each one the first time it is asked for. It also checks whether a name
 * is already used in the zip or unzip folder, and deletes a file or a whole directory tree. The
 * name checks list the folder directly, so they see entries made by any earlier call.
 */
package cn.torretia.newmymvpkotlin.tool

import android.os.Environment
import java.io.File

object ZipPathTool {
    fun getZipPath(): String {
        val sdPath = Environment.getExternalStorageDirectory()
        val file = File(sdPath, "Condense/zip")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.path
    }

    fun getPdfPath(): String {
        val sdPath = Environment.getExternalStorageDirectory()
        val file = File(sdPath, "Condense/pdf")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.path
    }

    /**
     * Returns true when no direct entry of the zip folder has exactly this name, and false on a
     * match. An empty or unlistable folder counts as free.
     */
    fun isZip(name: String): Boolean {
        val sdPath = Environment.getExternalStorageDirectory()
        val file = File(sdPath, "Condense/zip")
        if (!file.exists()) {
            file.mkdirs()
        }
        val mFiles: Array<File>? = file.listFiles()
        if (null != mFiles && mFiles.isNotEmpty()) {
            for (f in mFiles) {
                if (f.name == name) {
                    return false
                }
            }
        }
        return true
    }

    fun getUnZipPath(): String {
        val sdPath = Environment.getExternalStorageDirectory()
        val file = File(sdPath, "Condense/unzip")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.path
    }

    /**
     * Same rule as isZip, applied to Condense/unzip.
     */
    fun isUnZip(name: String): Boolean {
        val sdPath = Environment.getExternalStorageDirectory()
        val file = File(sdPath, "Condense/unzip")
        if (!file.exists()) {
            file.mkdirs()
        }
        val mFiles: Array<File>? = file.listFiles()
        if (null != mFiles && mFiles.isNotEmpty()) {
            for (f in mFiles) {
                if (f.name == name) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Depth-first: children are removed before their directory because File.delete cannot remove a
     * directory that still has entries. An empty directory is deleted directly.
     */
    fun deleteFile(file: File) {
        if (file.isFile) {
            file.delete()
        } else {
            val files: Array<File>? = file.listFiles()
            if (null != files && files.isNotEmpty()) {
                for (f in files) {
                    if (f.isFile) {
                        f.delete()
                    } else {
                        deleteFile(f)
                    }
                }
                file.delete()
            } else {
                file.delete()
            }

        }

    }
}
