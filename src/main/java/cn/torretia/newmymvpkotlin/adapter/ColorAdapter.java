/*
 * Lists the template colours from MyColor through BaseQuickAdapter, one item_color_layout row
 * each, showing the colour's name as text and painting the row's CardView background with the
 * colour value itself.
 */
package cn.torretia.newmymvpkotlin.adapter;

import androidx.cardview.widget.CardView;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.bean.MyColor;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ColorAdapter extends BaseQuickAdapter<MyColor,
        BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.item_color_layout, MyColor.getTemplateColors());
    }

    @Override
    protected void convert(BaseViewHolder helper, MyColor item) {

        helper.setText(R.id.tv_name, item.getName());
        CardView cardView = helper.getView(R.id.root_view);
        cardView.setCardBackgroundColor(item.getColor());
    }
}
