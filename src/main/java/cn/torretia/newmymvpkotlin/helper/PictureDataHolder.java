/*
 * RecyclerView item for one picture given as a path or address string. It inflates item_picture,
 * loads the picture into it with Glide and shows the check mark according to the holder's state.
 * It reports that state, and any clicks, through itemCallBack.
 */
package cn.torretia.newmymvpkotlin.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.torretia.newmymvpkotlin.R;

import com.bumptech.glide.Glide;
import com.thl.recycleviewutils.RecyclerDataHolder;
import com.thl.recycleviewutils.RecyclerViewHolder;

/**
 * RecyclerView中展示一张图片的数据项
 */
public class PictureDataHolder extends RecyclerDataHolder<String> {

    public PictureDataHolder(String data) {
        super(data);
    }


    @Override
    public int getType() {
        // Fixed view type shared by all picture items.
        return 5;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int type) {
        View view = createView(context,parent, R.layout.item_picture);
        return new PictureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Context context, int position, RecyclerView.ViewHolder holder,String content) {
        PictureViewHolder rvh = (PictureViewHolder)holder;
        Glide.with(context).load(content).into(rvh.iv_pic_show);

        // 状态1为选中
        if (getHolderState() == STATE_CHECKED){
            // onItemCheck runs on every bind, checked or not, so the callback receives the state
            // again each time the row is rebound.
            itemCallBack.onItemCheck(position,content,true);
            rvh.iv_selected.setVisibility(View.VISIBLE);
        }else {
            itemCallBack.onItemCheck(position,content,false);
            rvh.iv_selected.setVisibility(View.GONE);
        }

        rvh.itemView.setOnClickListener(v -> {
           // A new listener is set on each bind and keeps that bind's position and content.
           itemCallBack.onItemClick(position,content,-1);
        });
    }

    public static class PictureViewHolder extends RecyclerViewHolder{
        public ImageView iv_pic_show;
        public ImageView iv_selected;

        public PictureViewHolder(View itemView) {
            super(itemView);

            // Looked up once here and reused on every bind.
            iv_pic_show =  itemView.findViewById(R.id.iv_pic_show);
            iv_selected =  itemView.findViewById(R.id.iv_selected);
        }
    }

}
