/*
 * Starts the advertising network requests through FhAd_RetrofitFactory and FhAd_API, running each
 * on the RxJava io scheduler and delivering results on the Android main thread. updateAdvert_v2
 * first fires the ad-free duration request, whose result is written into AdvertConfig and
 * AppConst, then fires the ad list request whose result goes to the caller's observer; the two run
 * independently, so neither result waits for the other.
 */
package cn.torretia.newmymvpkotlin.advermanager.adv2;

import android.content.Context;

import cn.torretia.newmymvpkotlin.data.AdvertData;
import cn.torretia.newmymvpkotlin.tool.AppConst;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class Fhad_HttpMethodUtils {

    private static String GENERALHOST_BUSS_DEBUG = "http://browser.company.example/";
    public static final String url_intercept = "/Browser/AppApi/GetWebViewH5";


    public static void updateAdvert_v2(Context context, FhAd_BaseObserver<FhAd_BaseEntity<List<AdvertData>>> observer){
        //获取免广告时长
        setAdvertFreeTime(context);
        FhAd_RetrofitFactory.getInstance(context)
                .create(FhAd_API.class)
                .GetAllAdList(
                        ""
                )

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 获取免广告时长
     */
    private static void setAdvertFreeTime(Context context) {
        FhAd_RetrofitFactory.getInstance(context)
                .create(FhAd_API.class)
                .GetAppSet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FhAd_BaseObserver<FhAd_BaseEntity<FreeTimeModel>>() {
                    @Override
                    public void onNext(FhAd_BaseEntity<FreeTimeModel> entity) {
                        // A response without data leaves the earlier values in AdvertConfig
                        // unchanged.
                        if (entity.getData() != null) {
                            AdvertConfig.freeTimeModel = entity.getData();
                            // F_AdActiveSecond is in seconds and is stored in milliseconds, so 30
                            // becomes 30000.
                            AdvertConfig.advertFreeTime = AdvertConfig.freeTimeModel.getF_AdActiveSecond() * 1000;
                            AppConst.INSTANCE.setAdvertAppSet(entity.getData());
                        }

                    }
                });

    }


}
