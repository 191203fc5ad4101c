/*
 * Runs the account network calls (binding login, profile refresh, logout and cancellation) and
 * keeps the shared AppClient.userData session in step with their results. Each call builds a
 * request map from ApiConst's base map and sends it asynchronously through RetrofitManager. It
 * then reports the outcome to the caller's TFInterface with tfChoose(true) or tfChoose(false).
 * Successful login and info responses copy server fields into userData, while successful quit and
 * cancel responses reset userData to logged-out values. Both success paths then persist userData
 * to AppClient.sharedPf, and failures leave the stored session untouched.
 */
package cn.torretia.newmymvpkotlin.tool

import cn.torretia.newmymvpkotlin.api.ApiConst
import cn.torretia.newmymvpkotlin.api.MyRequsetCallBack
import cn.torretia.newmymvpkotlin.api.RetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.BinderUserData
import cn.torretia.newmymvpkotlin.data.LoginData
import cn.torretia.newmymvpkotlin.myinterface.TFInterface

object UserHttpApiTool {

    /**
     * Name and avatar are written to userData before the request, so they stay in memory even if
     * the login fails. They reach preferences only through a later successful save.
     */
    public fun binder(it: BinderUserData, isWeiXinLogin: Boolean, tfInterface: TFInterface) {
        AppClient.userData.userName = it.nickname;
        AppClient.userData.avatar = it.avatar;
        var map = ApiConst.getBaseHaMap();

        map.put("userId", 0);
        // userType is sent as 2 when isWeiXinLogin is true and as 3 otherwise, while userId goes
        // out as 0 and mobile as empty for this flow.
        map.put("userType", if (isWeiXinLogin) 2 else 3);
        map.put("openid", it.account);
        map.put("mobile", "");
        map.put("avatar", it.avatar);
        map.put("nickname", it.nickname);

        var requestBody = ApiConst.getRequestBody(map);
        var request = RetrofitManager.apiRequest.login(requestBody);
        request.enqueue(MyRequsetCallBack<LoginData>({ data ->
            updateUserData(data);
            tfInterface.tfChoose(true);
        }, { error ->
            tfInterface.tfChoose(false);
        }));
    }

    public fun info(tfInterface: TFInterface) {
        var map = ApiConst.getBaseHaMap();
        // This call depends on the token and userid stored by an earlier successful login.
        map.put("token", AppClient.userData.token);
        map.put("userId", AppClient.userData.userid);

        var requestBody = ApiConst.getRequestBody(map);
        var request = RetrofitManager.apiRequest.info(requestBody);
        request.enqueue(MyRequsetCallBack<LoginData>({ data ->
            updateUserData(data);
            tfInterface.tfChoose(true);
        }, { error ->
            tfInterface.tfChoose(false);
        }));
    }

    public fun quit(tfInterface: TFInterface) {
        var map = ApiConst.getBaseHaMap();
        map.put("token", AppClient.userData.token);
        var requestBody = ApiConst.getRequestBody(map);
        RetrofitManager.apiRequest.quit(requestBody).enqueue(
            MyRequsetCallBack<LoginData>({ data ->
                quitCall(data);
                tfInterface.tfChoose(true);
            }, { error ->
                tfInterface.tfChoose(false);
            }));
    }
    public fun cancel(tfInterface: TFInterface) {
        var map = ApiConst.getBaseHaMap();
        map.put("token", AppClient.userData.token);
        // The request takes a list of ids, and only the current user's id is put into it.
        var arr = ArrayList<Int>();
        arr.add(AppClient.userData.userid);
        map.put("ids", arr);
        var requestBody = ApiConst.getRequestBody(map);

        RetrofitManager.apiRequest.cancel(requestBody).enqueue(
            MyRequsetCallBack<LoginData>({ data ->
                quitCall(data);
                tfInterface.tfChoose(true);
            }, { error ->
                tfInterface.tfChoose(false);
            }));
    }

    /**
     * Only the server-issued fields are copied here, so userName and avatar keep whatever binder
     * set.
     */
    private fun updateUserData(data: LoginData) {
        AppClient.userData.isLogin = true;
        AppClient.userData.status = data.vip;
        AppClient.userData.token = data.token;
        AppClient.userData.userid = data.id;
        AppClient.userData.userType = data.userType;
        saveUserData();
    }

    // Resets the local session to the logged-out state
    private fun quitCall(data: LoginData) {
        AppClient.userData.isLogin = false;
        AppClient.userData.status = 0;
        AppClient.userData.token = "0";
        AppClient.userData.userid = 0;
        AppClient.userData.userType = -1;
        AppClient.userData.userName = "";
        AppClient.userData.avatar = ""
        saveUserData();
    }

    /**
     * Writes every userData field to AppClient.sharedPf, with one key per field.
     */
    private fun saveUserData() {
        AppClient.sharedPf.run {
            setDataBoolean("isLogin", AppClient.userData.isLogin);
            setDataInts("status", AppClient.userData.status);
            setDataString("token", AppClient.userData.token);
            setDataString("userName", AppClient.userData.userName);
            setDataString("avatar", AppClient.userData.avatar)
            setDataInts("userid", AppClient.userData.userid);
            setDataInts("userType", AppClient.userData.userType);
        }
    }


}
