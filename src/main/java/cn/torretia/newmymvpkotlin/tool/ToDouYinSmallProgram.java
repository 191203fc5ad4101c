/*
 * Opens a mini-program inside another installed app by firing an ACTION_VIEW intent at a
 * custom-scheme URI carrying the app id, restricted to that app's package. If starting the
 * activity fails, a toast asks the user to install the app.
 */
package cn.torretia.newmymvpkotlin.tool;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

public class ToDouYinSmallProgram {

    /**
     * @param appid 小程序appid
     */
    public static void ToDouYinSmallProgram(Context context, String appid) {
        try {
            String url = "snssdk1128://microapp?app_id=" + appid;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                intent.setPackage("com.ss.android.ugc.aweme");
            } catch (Exception e) {
                intent.setPackage("com.ss.android.ugc.aweme.lite");
            }
            // Needed because the Context may not be an Activity, which cannot start activities
            // without this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Reached when startActivity throws, for example when no installed app handles the
            // URI.
            Toast.makeText(context, "请安装抖音", Toast.LENGTH_LONG).show();
            Log.d("yxd", "" + e);
        }
    }
}
