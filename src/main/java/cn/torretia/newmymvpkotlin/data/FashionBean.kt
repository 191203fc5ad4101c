package cn.torretia.newmymvpkotlin.data

/**
 * id is private yet still counts in equals, hashCode, toString and copy.
 */
data class FashionBean(
    private var id:String,
    val title:String,//标题
    val publishTime:String,//发布时间
    val contentUrl:String,//图集地址
    val describe:String,//图集内容描述
    val coverUrl:String,//封面
    val tagsList:List<Any>?//标签列表
)
