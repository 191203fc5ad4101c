package cn.torretia.newmymvpkotlin.data;

import com.google.gson.annotations.SerializedName;

/**
 * 会员商品. Id and DisPrice are public fields as well as getters, since both forms are read.
 */
public class VipData {
    @SerializedName("id")
    public long Id;
    @SerializedName("disPrice")
    public double DisPrice;
    private double orgPrice;
    private String subTitle;
    private int recommend;

    public long getId() {
        return Id;
    }

    /** 现价 */
    public double getDisPrice() {
        return DisPrice;
    }

    /** 原价 */
    public double getOrgPrice() {
        return orgPrice;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /** 1 for the recommended item */
    public int getRecommend() {
        return recommend;
    }
}
