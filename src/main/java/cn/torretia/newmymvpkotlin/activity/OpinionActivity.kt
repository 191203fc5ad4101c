package cn.torretia.newmymvpkotlin.activity

import android.text.TextUtils
import android.view.View
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityOpinionBinding
import cn.torretia.newmymvpkotlin.tool.ToastShow

class OpinionActivity : BaseActivity<ActivityOpinionBinding>() {
    override fun initData() {

    }

    override fun initOnclick() {
        setOnClickListener(binding.tvPostOk)
    }

    private  var content = ""
    private var phone = ""
    /**
     * newContent holds the content text and newPhone holds the phone text. Both are required,
     * and content equal to the last accepted one is rejected.
     */
    override fun onMyClick(v: View) {
        super.onMyClick(v)
        val newContent = binding.tvOpinionContent.text.toString()
        val newPhone = binding.tvOpinionPhone.text.toString()
        if(TextUtils.isEmpty(newContent)||TextUtils.isEmpty(newPhone)){
            ToastShow.showToast("请输入完整信息！")
        }else{
            if(newContent==content){
                ToastShow.showToast("请输入不同的建议哦！")
            }else{
                // These are kept only so the next click can compare against them.
                content = newContent
                phone = newPhone
            }
        }
    }
}
