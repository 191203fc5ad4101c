/*
 * Answers whether a file extension belongs to a group of known types. Each isFileX lowercases the
 * extension and looks it up in its group's set, and isFileAll and isFileAllList join those checks
 * with or. For example "PDF" becomes "pdf" and matches, while ".pdf" or "" matches no group.
 */
package cn.torretia.newmymvpkotlin.tool.filetool

/**
 * 文件类型判断 by file extension (without the dot, any letter case).
 */
class DocumentNewFileType {
    /**
     * Every set holds lowercase entries only, because isIn lowercases its input before the lookup;
     * an entry with a capital letter could never match.
     */
    private val zip = setOf("zip", "rar", "7z", "tar", "gz")
    private val pdf = setOf("pdf")
    private val xls = setOf("xls", "xlsx", "csv")
    private val ppt = setOf("ppt", "pptx")
    private val doc = setOf("doc", "docx", "wps")
    private val txt = setOf("txt")
    private val html = setOf("html", "htm")
    private val png = setOf("png", "jpg", "jpeg", "gif", "bmp", "webp")
    private val mp3 = setOf("mp3", "wav", "aac", "m4a", "flac", "ogg", "amr")
    private val mp4 = setOf("mp4", "3gp", "avi", "mkv", "mov", "flv", "wmv")

    /**
     * lowercase() uses Locale.ROOT, so "JPG" becomes "jpg" and matches the image group whatever
     * the device's language is.
     */
    private fun String.isIn(set: Set<String>) = lowercase() in set

    fun isFileZip(ext: String) = ext.isIn(zip)
    fun isFilePdf(ext: String) = ext.isIn(pdf)
    fun isFileXls(ext: String) = ext.isIn(xls)
    fun isFilePPT(ext: String) = ext.isIn(ppt)
    fun isFileDoc(ext: String) = ext.isIn(doc)
    fun isFileTxt(ext: String) = ext.isIn(txt)
    fun isFileHtml(ext: String) = ext.isIn(html)
    fun isFilePng(ext: String) = ext.isIn(png)
    fun isFileMp3(ext: String) = ext.isIn(mp3)
    fun isFileMp4(ext: String) = ext.isIn(mp4)

    /** Any office document: Word, Excel, PowerPoint, PDF or text */
    fun isFileAll(ext: String) = isFileDoc(ext) || isFileXls(ext) || isFilePPT(ext) || isFilePdf(ext) || isFileTxt(ext)

    /** Any of the known types above */
    fun isFileAllList(ext: String) = isFileAll(ext) || isFileZip(ext) || isFileHtml(ext) ||
            isFilePng(ext) || isFileMp3(ext) || isFileMp4(ext)
}
