/*
 * Holds one ad-backend reply as read by the converter; there are getters but no setters, so
 * callers only read it.
 */
package cn.torretia.newmymvpkotlin.advermanager.adv2;

/**
 * 广告后台的应答: {"code": 200, "info": "...", "data": ...}
 */
public class FhAd_BaseEntity<T> {
    private int code;
    private String info;
    private T data;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public T getData() {
        return data;
    }
}
