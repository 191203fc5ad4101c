package cn.torretia.newmymvpkotlin.advermanager.adv2;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 广告后台请求的观察者: subclasses take the answer in onNext; a failed request is logged.
 */
public abstract class FhAd_BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        // The request runs to its end; nothing keeps the subscription.
    }

    @Override
    public abstract void onNext(T t);

    @Override
    public void onError(Throwable e) {
        Log.e("FhAd", "广告请求失败: " + e);
    }

    @Override
    public void onComplete() {
        // A single answer comes through onNext; there is nothing more to do at the end.
    }
}
