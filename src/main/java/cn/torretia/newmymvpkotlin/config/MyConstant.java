/*
 * Collects app-wide constants: two type codes, relative storage paths, and the string keys used
 * for preview data.
 */
package cn.torretia.newmymvpkotlin.config;

public class MyConstant {
    public static final int MEW_TYPE=1;
    public static final int LUNAR_TYPE=2;

    /**
     * Unlike the other constants, this key is not final, so any code can reassign it at runtime.
     */
    public static String IMG_PATH = "img_path";

    //缓存的读写目录
    public static final String CACHE_PATH = "/grabcut/cache/";
    //jigsaw缓存的读写目录
    public static final String JIGSAW_CACHE_PATH = "/grabcut/cache/jgw/";
        // 视频缓存存储目录
    public static final String VIDEO_CACHE_PATH = "/grabcut/cache/Video/";
    // 照片存储目录
    public static final String PHOTO_STORAGE_PATH = "/grabcut/cache/DCIM/Camera/";
    //视频秘钥
    public static final String p = "VideoEdit@707616";

    //预览的数据存储键值
    public static final String KPreViewResult = "preview_result";
    public static final String KPreviewType = "KPreviewType";
    public static final String KPreviewTitle = "preview_title";
    public static final String KPreviewTitleRight = "preview_title_right";
    public static final String KPreviewMediaFile = "media_file";
    public static final String KPreviewVIPButtonName = "preview_button_vip_save";
    public static final String KPreviewSaveButtonName = "preview_button_save_name";

    //标识预览界面 作为结果返回  跳转作用
    public static final String KPreviewAsResult = "preview_as_result";
    //标识预览界面 显示编辑界面实现
    public static final String KPreviewSourcePath = "source_path";

    /**
     * 是否需要支付
     */
    public static final String KIsNeedPay="need_pay";

    /**
     * 自动保存
     */
    public static final String AUTO_SAVE="auto_save";
}
