package cn.torretia.newmymvpkotlin.sleepapi;

import android.text.TextUtils;
import android.util.Log;

import cn.torretia.newmymvpkotlin.aes.AESEncrypUtil;
import cn.torretia.newmymvpkotlin.api.ApiConst;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * description: sleep 接口加解密相关 (twin of aes.MGsonConverterFactory, same key)
 */
public class SleepMGsonConverterFactory extends Converter.Factory {
    private Gson gson;
    private boolean isAes;
    /**
     * The flag only decides whether responses get their "data" field decrypted. One Gson instance
     * is shared by every request converter this factory builds.
     */
    public static SleepMGsonConverterFactory create(boolean isaes) {
        return new SleepMGsonConverterFactory(isaes);
    }
    private SleepMGsonConverterFactory(boolean isaes) {
        this.isAes = isaes;
        gson = new Gson();
    }
    /* 将对象转换成json字符串放入请求体中 */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new RequestBodyConverter<>(type, isAes, gson);
    }
    /* 响应参数需要解密 将返回的json字符串返回实体 */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        return new ResponseBodyConverter<>(type, isAes);
    }

    /**
     * If the top-level JSON has a non-empty string "data", it is decrypted with the API key and
     * replaced by the parsed object, array or plain string, so Gson sees structured data. A null
     * decryption result or any exception returns the original text unchanged.
     */
    private String getString(String result){
        String raw_res = result;
        try {
            JSONObject jsonObject = new JSONObject(result);
            Object data=  jsonObject.opt("data");
            if (data instanceof  String){
                String strData = (String) data;
                if (!TextUtils.isEmpty(strData)){
                    String s = AESEncrypUtil.Decrypt(strData, ApiConst.INSTANCE.getApiAes());
                    if (s!=null) {
                        // The decrypted text's first value chooses the stored type: "{...}"
                        // becomes a JSONObject, "[...]" a JSONArray, and anything else stays a
                        // string.
                        Object obj = new JSONTokener(s).nextValue();
                        if (obj instanceof JSONObject) {
                            jsonObject.put("data", new JSONObject(s));
                        } else if (obj instanceof JSONArray) {
                            jsonObject.put("data", new JSONArray(s));
                        } else {
                            jsonObject.put("data", s);
                        }
                        raw_res = jsonObject.toString();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This logs the body as received, before decryption.
        Log.e("TMG_RAW_RES",result);
        return raw_res;
    }

    /**
     * This is an inner, non-static class because it calls the enclosing factory's getString.
     */
    public class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private Type type;
        private boolean isAes;

        ResponseBodyConverter(Type type, boolean isaes) {
            this.isAes = isaes;
            this.type = type;
        }
        @Override
        public T convert(ResponseBody responseBody) throws IOException {
            try {
                String result = "";
                if (isAes) {
                    // string() consumes the whole body, so it can be read only once.
                    result =  responseBody.string();
                    // 解密数据
                    return new Gson().fromJson(getString(result), type);

                }else {
                    result =  responseBody.string();
                    return new Gson().fromJson(result, type);
                }
            } finally {
                // Closing in finally releases the body even when Gson parsing throws.
                responseBody.close();
            }
        }



    }
    public static class RequestBodyConverter<T> implements Converter<T, RequestBody> {
        private static final MediaType MEDIA_TYPE1 = MediaType.parse("application/json;charset=UTF-8");
        private static final MediaType MEDIA_TYPE = MediaType.parse("application/wxt;charset=UTF-8");

        private boolean isAes;
        private Gson gson;
        private Type type;

        RequestBodyConverter(Type type, boolean isaes, Gson gson) {
            this.isAes = isaes;
            this.gson = gson;
            this.type = type;
        }

        /**
         * Whatever the flag, the value is sent as Gson JSON with the application/json media type.
         */
        @Override public RequestBody convert(T value) throws IOException {
            if (isAes) {
                return RequestBody.create(gson.toJson(value), MEDIA_TYPE1);
            } else {
                return RequestBody.create(gson.toJson(value), MEDIA_TYPE1);
            }
        }
    }

}
