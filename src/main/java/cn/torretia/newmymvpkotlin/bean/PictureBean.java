package cn.torretia.newmymvpkotlin.bean;

import java.io.File;

/**
 * 单品信息: the details of one wardrobe item, stored with LitePal. time is the purchase date
 * ("yyyy-MM-dd"), file the item's image; id is filled in by save().
 */
public class PictureBean extends BaseLitePalSupport {
    private long id;
    private String time;//日期
    private String color;//颜色
    private String season;//季节
    private String location;//地点
    private String brand;//品牌
    private String price;//价格
    private String fabric;//面料
    private String size;//尺码
    private String icon;//标签
    private String more;//备注
    private File file;//图片

    public PictureBean(String time) {
        this.time = time;
    }

    public long getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setFabric(String fabric) {
        this.fabric = fabric;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public void setFile(File file) {
        this.file = file;
    }

    @Override
    public String toString() {
        return "PictureBean{id=" + id + ", time=" + time + ", color=" + color + ", season=" + season
                + ", location=" + location + ", brand=" + brand + ", price=" + price + ", fabric=" + fabric
                + ", size=" + size + ", icon=" + icon + ", more=" + more + ", file=" + file + "}";
    }
}
