/*
 * Holds one static list of VipData that starts empty; any code in the process can read it or
 * replace it.
 */
package cn.torretia.newmymvpkotlin.config;

import cn.torretia.newmymvpkotlin.data.VipData;

import java.util.ArrayList;
import java.util.List;

public class GlobalInfo {
    //vip信息
    public static List<VipData> goodsInfoCliVos = new ArrayList<>();
}
