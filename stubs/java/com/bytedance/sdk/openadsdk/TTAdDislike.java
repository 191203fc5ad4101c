// Stand-in for the bytedance ads SDK (com.bytedance.sdk.openadsdk): the dislike callback.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
