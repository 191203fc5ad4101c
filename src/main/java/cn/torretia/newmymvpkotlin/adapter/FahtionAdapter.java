/*
 * Declares a BaseQuickAdapter for FashionBean rows inflated from item_fahtion; convert binds
 * nothing, so each row shows the layout as inflated, and the stored FragmentActivity is not read
 * here.
 */
package cn.torretia.newmymvpkotlin.adapter;

import androidx.fragment.app.FragmentActivity;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.data.FashionBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FahtionAdapter extends BaseQuickAdapter<FashionBean,
        BaseViewHolder> {

    FragmentActivity context;

    public FahtionAdapter(FragmentActivity context) {
        super(R.layout.item_fahtion);
       this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FashionBean item) {

    }
}
