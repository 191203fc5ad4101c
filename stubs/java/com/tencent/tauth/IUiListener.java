// Stand-in for the Tencent QQ SDK (com.tencent.tauth), which no registry serves.
package com.tencent.tauth;

/**
 * Answers of a QQ call: the JSON answer, an error, a cancel, or a warning code.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();

    void onWarning(int code);
}
