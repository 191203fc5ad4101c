package cn.torretia.newmymvpkotlin.tool

import cn.torretia.newmymvpkotlin.R

/**
 * 皮肤: the clock skins (HomeFragment, LandscapeActivity) and the floating-clock skins
 * (SuspensionFragment, XfTool) as drawable resources. A skin index is a position in its list;
 * index 0 is the free skin.
 */
object SkinTool {
    private val skinList = listOf(
        R.drawable.skin_home_1,
        R.drawable.skin_home_2,
        R.drawable.skin_home_3,
        R.drawable.skin_home_4,
        R.drawable.skin_home_5,
        R.drawable.skin_home_6
    )

    private val suspensionSkinList = listOf(
        R.drawable.skin_float_1,
        R.drawable.skin_float_2,
        R.drawable.skin_float_3,
        R.drawable.skin_float_4,
        R.drawable.skin_float_5,
        R.drawable.skin_float_6
    )

    /** A fresh list of the clock skins, for the skin picker */
    fun getSkinList(): MutableList<Int> = skinList.toMutableList()

    /** A fresh list of the floating-clock skins, for the skin picker */
    fun getSuspensionSkinList(): MutableList<Int> = suspensionSkinList.toMutableList()

    /** The clock skin at index; an index outside the list gives the first skin */
    fun getSkinSigne(index: Int): Int = skinList.getOrElse(index) { skinList[0] }

    /** The floating-clock skin at index; an index outside the list gives the first skin */
    fun getSuspensionSkinSigne(index: Int): Int =
        suspensionSkinList.getOrElse(index) { suspensionSkinList[0] }
}
