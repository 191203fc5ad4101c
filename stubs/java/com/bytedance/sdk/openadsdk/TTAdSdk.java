// Stand-in for the bytedance ads SDK (com.bytedance.sdk.openadsdk), which no registry serves.
// Init succeeds; every load is answered "no ad" through the listener's error callback, posted to
// the main thread as the SDK does, so each caller runs its own no-ad path. No ad is ever shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class TTAdSdk {

    /** The SDK's no-fill answer. */
    static final int NO_AD_CODE = 20001;
    static final String NO_AD_MSG = "no ad";

    private static final String TAG = "TTAdSdk";
    private static final TTAdManager MANAGER = new AdManager();
    private static volatile TTAdConfig config;

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static void init(Context context, TTAdConfig adConfig, final InitCallback callback) {
        config = adConfig;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.success();
                }
            });
        }
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    /** Posts an answer to the main thread; logs the slot when the app configured debug(true). */
    static void answer(AdSlot slot, Runnable answer) {
        TTAdConfig c = config;
        if (c != null && c.debug) {
            Log.d(TAG, "code id " + (slot == null ? null : slot.codeId) + ": " + NO_AD_MSG);
        }
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static final class AdManager implements TTAdManager {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new AdNative();
        }

        @Override
        public void requestPermissionIfNecessary(Context context) {
            // Serving no ads, the stand-in needs none of the permissions the SDK asks for here.
        }
    }

    private static final class AdNative implements TTAdNative {
        @Override
        public void loadBannerExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
            answer(adSlot, new Runnable() {
                @Override
                public void run() {
                    listener.onError(NO_AD_CODE, NO_AD_MSG);
                }
            });
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
            answer(adSlot, new Runnable() {
                @Override
                public void run() {
                    listener.onError(NO_AD_CODE, NO_AD_MSG);
                }
            });
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
            answer(adSlot, new Runnable() {
                @Override
                public void run() {
                    listener.onError(NO_AD_CODE, NO_AD_MSG);
                }
            });
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
            // The answer comes at once, well inside the caller's timeout.
            answer(adSlot, new Runnable() {
                @Override
                public void run() {
                    listener.onSplashLoadFail(new CSJAdError(NO_AD_CODE, NO_AD_MSG));
                }
            });
        }
    }
}
