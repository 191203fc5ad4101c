/*
 * Renders the VIP price options held in GlobalInfo.goodsInfoCliVos, reading that shared list
 * directly for both the count and each binding, and tracks one selected option. A tap on an
 * option's price area records its position, passes its discounted price to the hosting context
 * through OnClickListener, rebinds every row so only the chosen one is selected, and then hands
 * the VipData to the IPayClickedListener. The shared list must not change without notifying the
 * adapter, since positions index straight into it.
 */
package cn.torretia.newmymvpkotlin.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.config.GlobalInfo;
import cn.torretia.newmymvpkotlin.data.VipData;
import cn.torretia.newmymvpkotlin.listener.IPayClickedListener;

public class VipPayAdapter3 extends RecyclerView.Adapter<VipPayAdapter3.ViewHolder> {

    OnClickListener mOnClickListener;
    private IPayClickedListener payClickedListener;
    private Context context;

    /**
     * Sets the selection from outside, for example to preselect a plan, and rebinds all rows so
     * the highlight moves.
     */
    public void  setSelectedPosition(int position){
        this.selectedPosition=position;
        notifyDataSetChanged();
    }




    /**
     * Defaults to 0, so the first option starts selected.
     */
    int selectedPosition;




    public VipPayAdapter3(Context context, IPayClickedListener payClickedListener) {
        this.context = context;
        this.payClickedListener = payClickedListener;
        // The context must implement OnClickListener; otherwise this cast throws
        // ClassCastException during construction.
        mOnClickListener = (VipPayAdapter3.OnClickListener) context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_price, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final VipData goodInfo = GlobalInfo.goodsInfoCliVos.get(position);
        // Concatenating with an empty string converts the numeric price into its string form for
        // setText.
        holder.priceTextView.setText("" + goodInfo.getDisPrice());
        holder.oldPriceTextView.setText("" + goodInfo.getOrgPrice());
        holder.subTitleTextView.setText(goodInfo.getSubTitle());
        // Only the first option shows the tag image; INVISIBLE keeps its space so every row keeps
        // the same layout.
        if (position == 0) {
            holder.imgOdd.setVisibility(View.VISIBLE);
        } else {
            holder.imgOdd.setVisibility(View.INVISIBLE);
        }

        holder.rlPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedPosition=position;
                VipData goodInfo = GlobalInfo.goodsInfoCliVos.get(position);
                // The host receives the discounted price as a float before the full list is
                // rebound and before the pay listener is called.
                mOnClickListener.setSelectedNum((float) goodInfo.getDisPrice());
                notifyDataSetChanged();
                payClickedListener.onClicked(goodInfo);
            }
        });

        if (selectedPosition != position) {
            holder.rlPrice.setSelected(false);
        }


        if (selectedPosition == position) {
            holder.rlPrice.setSelected(true);
        }else {
            holder.rlPrice.setSelected(false);
        }


    }


    @Override
    public int getItemCount() {
        return GlobalInfo.goodsInfoCliVos.size();
    }

    /**
     * Implemented by the context passed to the constructor, which receives the selected option's
     * discounted price.
     */
    public interface OnClickListener{
        void setSelectedNum(float num);
    }
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView oldPriceTextView;

        ImageView imgOdd;
        TextView priceTextView;
        TextView subTitleTextView;

        RelativeLayout rlPrice;

        private ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            oldPriceTextView = itemView.findViewById(R.id.textView_old_price);
            // Draws the original price struck through to contrast it with the discounted price.
            oldPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            imgOdd = itemView.findViewById(R.id.img_vip_tag);

            rlPrice = itemView.findViewById(R.id.rl_price);
            priceTextView = itemView.findViewById(R.id.textView_price);
            subTitleTextView = itemView.findViewById(R.id.textView_sub_title);

        }
    }
}
