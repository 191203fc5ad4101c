// Stand-in for the bytedance ads SDK (com.bytedance.sdk.openadsdk): constants (the SDK's values).
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int NETWORK_STATE_3G = 3;
    int NETWORK_STATE_WIFI = 4;

    int VERTICAL = 1;
    int HORIZONTAL = 2;

    int INTERACTION_TYPE_DOWNLOAD = 4;

    enum RitScenes {
        HOME_GIFT_BONUS
    }
}
