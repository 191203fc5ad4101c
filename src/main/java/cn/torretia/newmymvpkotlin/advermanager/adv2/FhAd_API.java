package cn.torretia.newmymvpkotlin.advermanager.adv2;

import java.util.List;

import cn.torretia.newmymvpkotlin.data.AdvertData;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 广告后台接口
 */
public interface FhAd_API {
    /** 广告位列表; an empty location asks for every place. */
    @GET("Browser/AppApi/GetAllAdList")
    Observable<FhAd_BaseEntity<List<AdvertData>>> GetAllAdList(@Query("advert_location") String location);

    /** 应用设置 (免广告时长, 备案, 客服 ...) */
    @GET("Browser/AppApi/GetAppSet")
    Observable<FhAd_BaseEntity<FreeTimeModel>> GetAppSet();
}
