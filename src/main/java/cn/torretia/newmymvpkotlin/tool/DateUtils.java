package cn.torretia.newmymvpkotlin.tool;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * Today as "yyyy-MM-dd", the form the date picker also returns.
     */
    public static String getCurFormatDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
