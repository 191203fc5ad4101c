/*
 * One-method callback whose argument is the clicked VipData entry.
 */
package cn.torretia.newmymvpkotlin.listener;

import cn.torretia.newmymvpkotlin.data.VipData;

/**
 * 会员价格列表（VipPayAdapter3）中某个商品被点击时的回调。
 */
public interface IPayClickedListener {
    void onClicked(VipData goodInfo);
}
