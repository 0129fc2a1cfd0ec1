/*
 * Shows a row of colour swatches from an int array and reports taps by adapter name. The swatch
 * whose position equals selected() gets an accent-coloured frame, and every other swatch is
 * transparent. Selection never changes here: the owner sets selectedColor and must notify the
 * adapter for the frame to move. The package-private constructor and the selected() method let a
 * subclass reuse this binding with its own name and selection field.
 */
package com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.R;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Interface.RecyclerViewClickListner;

/** Colour swatches; the chosen one is framed. A tap reports "adapterTextColor". */
public class AdapterTextColor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * -1 matches no position, so no swatch is framed until the owner sets this field.
     */
    public int selectedColor = -1;
    private final Context context;
    private final int[] colors;
    private final RecyclerViewClickListner listener;
    private final String name;

    public AdapterTextColor(Context context, int[] colors, RecyclerViewClickListner listener) {
        this(context, colors, listener, "adapterTextColor");
    }

    /**
     * name is sent back with every tap, so it must differ between adapters that share one
     * listener.
     */
    AdapterTextColor(Context context, int[] colors, RecyclerViewClickListner listener, String name) {
        this.context = context;
        this.colors = colors;
        this.listener = listener;
        this.name = name;
    }

    /** The position of the chosen swatch. */
    int selected() {
        return selectedColor;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text_color, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.findViewById(R.id.view_color).setBackgroundColor(colors[position]);
        // Both branches set a background, so a recycled holder never keeps a frame left over from
        // another position.
        holder.itemView.setBackgroundColor(position == selected() ? context.getResources().getColor(R.color.colorAccent) : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.recyclerClickListner(holder.getAdapterPosition(), name);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }
}
