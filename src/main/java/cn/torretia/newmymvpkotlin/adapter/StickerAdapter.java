/*
 * Binds sticker thumbnails from an array of drawable resource IDs, loading each through Glide at
 * 100x100, and tracks one selected position. Tapping a row updates that position and notifies only
 * the two rows whose selected state changed, which the item layout can render through setSelected.
 */
package cn.torretia.newmymvpkotlin.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.torretia.newmymvpkotlin.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ViewHolder> {
   private Activity activity;
   private Integer[] stickerImage;

    /**
     * Defaults to 0, so the first sticker appears selected until the user taps another.
     */
    private int selected_position = 0;

    public StickerAdapter(Activity activity, Integer[] stickerImage) {
        this.activity = activity;
        this.stickerImage = stickerImage;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_item_view, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        Glide.with(activity).load(stickerImage[position]).apply(new RequestOptions().override(100,100)).into(holder.imageView);
        holder.itemView.setSelected(selected_position == position);
        holder.itemView.setOnClickListener(view -> {
                // Notifying before and after the assignment rebinds the old row as unselected and
                // the new one as selected; a tap from 1 to 4 refreshes rows 1 and 4.
                notifyItemChanged(selected_position);
                selected_position = position;
                notifyItemChanged(selected_position);
        });
    }

    @Override
    public int getItemCount() {
        return stickerImage.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        RelativeLayout myBackground;


        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.sticker_image);
            myBackground=itemView.findViewById(R.id.myBackground);
        }
    }
}
