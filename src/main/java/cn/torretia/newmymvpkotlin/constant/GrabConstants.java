/*
 * Defines the camera request code, the folder for saved operation records, and the tool-mode
 * codes.
 */
package cn.torretia.newmymvpkotlin.constant;

public class GrabConstants {
	//摄像头照片
	public static final int CAMERA_REQUEST_CODE = 16;
	//操作记录存储目录
	public static final String OPERATOR_STORAGE_PATH="/grabcut/cache/operator" +"/";

	/********************工具栏参数*****************************/
	public static final int BRUSH = 1; // 笔刷
	/**
	 * The tool codes 1, 2, 4 and 8 are distinct powers of two, so each takes its own bit.
	 */
	public static final int ERASE = 2; // 橡皮移除
	public static final int MODE_AUTO_GRAB_CUT = 4; //图像识别
	public static final int MODE_MANUAL_GRAB_CUT = 8; //人工识别


}
