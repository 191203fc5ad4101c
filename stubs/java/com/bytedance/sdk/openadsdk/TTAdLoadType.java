// Stand-in for the bytedance ads SDK (com.bytedance.sdk.openadsdk): what a request is for.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD,
    PRELOAD
}
