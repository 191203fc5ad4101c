/*
 * Makes sure category folder trees exist under the app's private files directory and returns the
 * top-level entries of each tree. Each lookup first creates its root folder if it is missing. The
 * first two lookups also seed a fixed set of nested category folders when the root is empty. The
 * third lookup only lists what is already there.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.Context

import java.io.File

object SafeTool {
    public fun findPath(context: Context): List<File> {
        var head = File(context.filesDir, "Single");
        if (!head.exists()) {
            head.mkdirs();
        }
        var files = head.listFiles();
        var list = ArrayList<File>();
        // Create the default categories on first use
        if (files == null || files.isEmpty()) {
            File(head, "单品/无分类").mkdirs();
            File(head, "单品/内衣").mkdirs();
            File(head, "单品/上装").mkdirs();
            File(head, "单品/下装").mkdirs();
            File(head, "单品/鞋子").mkdirs();
            File(head, "单品/包包").mkdirs();
            File(head, "单品/配饰").mkdirs();
        }
        // The root is listed again so that folders just created by seeding are included.
        for (item in head.listFiles()) {
            list.add(item);
        }
        return list;
    }

    public fun findClothPath(context: Context): List<File> {
        var head = File(context.filesDir, "Cloth");
        if (!head.exists()) {
            head.mkdirs();
        }
        val files = head.listFiles();
        val list = ArrayList<File>();
        // Create the default categories on first use
        if (files == null || files.isEmpty()) {
            File(head, "穿搭/无分类").mkdirs();
            File(head, "穿搭/工作").mkdirs();
            File(head, "穿搭/休闲").mkdirs();
            File(head, "穿搭/派对").mkdirs();
            File(head, "穿搭/运动").mkdirs();
            File(head, "穿搭/度假").mkdirs();
        }
        for (item in head.listFiles()) {
            list.add(item);
        }
        return list;
    }

    public fun findInvasionList(context: Context): List<File> {
        var head = File(context.filesDir, ".Capture")
        if (!head.exists()) {
            head.mkdirs();
        }
        val list = ArrayList<File>();
        var files = head.listFiles();
        // A null listing and an empty listing both leave the returned list empty.
        if (files?.isEmpty() == false) {
            list.addAll(files);
        }
        return list;
    }
}
