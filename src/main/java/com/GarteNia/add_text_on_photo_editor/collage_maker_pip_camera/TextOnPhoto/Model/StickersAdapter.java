/*
 * Shows the emoji drawables. On a tap, the tapped drawable is wrapped in a DrawableSticker and
 * added to the StickerView passed in, so each tap adds one more sticker rather than replacing one.
 * It uses the same item_image layout as the background adapter, whose root must be an ImageView.
 */
package com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.R;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;

/** The emoji sticker grid; a tap adds that drawable as a sticker to the given StickerView. */
public class StickersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final StickersModel[] stickersModels;
    /**
     * The view that receives every sticker created by taps in this grid; the adapter never removes
     * stickers from it.
     */
    private final StickerView stickerView;

    public StickersAdapter(Context context, StickersModel[] stickersModels, StickerView stickerView) {
        this.context = context;
        this.stickersModels = stickersModels;
        this.stickerView = stickerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(stickersModels[position].getDrawableId());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is looked up again by the adapter position at tap time, not by the
                // position captured when the item was bound.
                int drawableId = stickersModels[holder.getAdapterPosition()].getDrawableId();
                stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(context, drawableId)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return stickersModels.length;
    }
}
