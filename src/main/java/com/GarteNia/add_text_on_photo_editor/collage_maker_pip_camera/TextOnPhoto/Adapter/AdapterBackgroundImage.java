/*
 * Fills a RecyclerView with drawable resource IDs, one ImageView per entry. Each tap goes to the
 * shared click listener, tagged with a fixed adapter name, so one listener can serve several
 * adapters. The item layout's root must itself be an ImageView, because binding casts itemView
 * directly.
 */
package com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.R;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Interface.RecyclerViewClickListner;

/** Background thumbnails; a tap reports "adapterBackgroundImage". */
public class AdapterBackgroundImage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Drawable resource IDs, such as those from FillStaticDataUtill.backgroundImageSmall; the
     * array length is the item count.
     */
    private final int[] images;
    private final RecyclerViewClickListner listener;

    public AdapterBackgroundImage(Context context, int[] images, RecyclerViewClickListner listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty anonymous subclass exists only because RecyclerView.ViewHolder is abstract; it
        // caches no child views.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(images[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind time, so it stays
                // correct if items shift after binding; during a pending layout it is NO_POSITION,
                // which is -1.
                listener.recyclerClickListner(holder.getAdapterPosition(), "adapterBackgroundImage");
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.length;
    }
}
