/*
 * Holds a hex color string with a display name. The class also keeps a fixed palette of fourteen
 * presets, built once when the class loads and returned by getTemplateColors.
 */
package cn.torretia.newmymvpkotlin.bean;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class MyColor {
    private static List<MyColor> list = new ArrayList<>();

    static {
        list.add(new MyColor("#FFFFFF","白色 "));
        list.add(new MyColor("#FF0000","红色 "));
        list.add(new MyColor("#f8aba6","珊瑚色"));
        list.add(new MyColor("#F47920","橙色 "));
        list.add(new MyColor("#FAB27B","杏色 "));
        list.add(new MyColor("#ffd400","黄色 "));
        list.add(new MyColor("#abc88b","草色 "));
        list.add(new MyColor("#cde6c7","白绿色"));
        list.add(new MyColor("#afdfe4","水色 "));
        list.add(new MyColor("#90d7ec","空色 "));
        list.add(new MyColor("#438EDB","蓝色 "));
        list.add(new MyColor("#afb4db","藤色 "));
        list.add(new MyColor("#d9d6c3","灰白色"));
        list.add(new MyColor("#130c0e","黑色 "));
    }

    public MyColor(String value, String name) {
        this.value = value;
        this.name = name;
    }

    private String value;
    private String name;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 获取color
     * @return
     */
    public int getColor(){
        // Color.parseColor reads the hex string: "#FF0000" gives the opaque int 0xFFFF0000, and a
        // string it cannot parse throws IllegalArgumentException.
        return  Color.parseColor(value);
    }


    /**
     * 获取预置的颜色
     * @return
     */
    public static List<MyColor>getTemplateColors(){
        // Returns the shared static list itself, so a caller that adds, removes or edits entries
        // changes the palette for every later caller.
        return list;
    }
}
