package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.data.SleepAudio
import cn.torretia.newmymvpkotlin.sleepapi.MySleepRequsetCallBack
import cn.torretia.newmymvpkotlin.sleepapi.SleepRetrofitManager

class HomeMusicModel :BaseModel<List<SleepAudio>>(){
    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        // The resource id is read from key "0" and must be an Int, or the cast throws before any
        // request is sent.
        val resourceId = map["0"] as Int
        val call = SleepRetrofitManager.getApiRequest().getSleepAudio(resourceId)

        addCall(call)
        call.enqueue(
            MySleepRequsetCallBack(
                successfulCall = {
                    postSuccessful(it)
                },
                messageCall = {
                    postMessage(it)
                }
            )
        )
    }
}
