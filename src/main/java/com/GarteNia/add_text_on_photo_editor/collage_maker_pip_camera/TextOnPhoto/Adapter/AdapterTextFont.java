/*
 * Lists font file names and shows each entry in its own typeface, loaded from assets under fonts/.
 * Taps are reported with a fixed adapter name. The names are the bare file names from
 * FillStaticDataUtill.fontName, and the owner maps a tapped position back to a name through the
 * same list.
 */
package com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.R;
import com.GarteNia.add_text_on_photo_editor.collage_maker_pip_camera.TextOnPhoto.Interface.RecyclerViewClickListner;

import java.util.List;

/** The fonts in assets/fonts, each named in its own typeface; a tap reports "adapterTextFont". */
public class AdapterTextFont extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<String> fonts;
    private final RecyclerViewClickListner listener;

    public AdapterTextFont(Context context, List<String> fonts, RecyclerViewClickListner listener) {
        this.context = context;
        this.fonts = fonts;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text_font, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        String font = fonts.get(position);
        // Strips the extension, so "DejaVuSansMono.ttf" shows as "DejaVuSansMono". A name with no
        // dot makes lastIndexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException.
        textView.setText(font.substring(0, font.lastIndexOf('.')));
        // A new Typeface is built from the asset on every bind, including rebinds while scrolling.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + font));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.recyclerClickListner(holder.getAdapterPosition(), "adapterTextFont");
            }
        });
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }
}
