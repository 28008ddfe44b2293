/*
 * Shows sticker drawables, given as resource ids, in a RecyclerView and reports the tapped
 * sticker's id through an optional listener. Binding loads each id with Glide and attaches a click
 * handler that captures the bound position. If no listener has been set through
 * setOnColorPickerClickListener, taps are ignored. The adapter reads the stickers list live, so
 * outside changes to it need a notify call to appear.
 */
package photoeditor.kidsphotoeditor.kidsphotosuit.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import photoeditor.kidsphotoeditor.kidsphotosuit.R;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.MyHolder> {

    Context context;
    List<Integer> stickers;
    /**
     * Null until set. Each tap checks it, so setting it late still works for rows that are already
     * bound.
     */
    private OnColorPickerClickListener onColorPickerClickListener;


    public StickerAdapter(Context context, List<Integer> stickers) {

        this.context = context;
        this.stickers = stickers;

    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, parent, false);

        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {

        // Glide binds the request to the stored context and reads the Integer as a drawable
        // resource id.
        Glide.with(context).load(stickers.get(position)).into(holder.im_sticker);

        holder.im_sticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onColorPickerClickListener != null) {
                    // The Integer is auto-unboxed to int for the callback, so a null list element
                    // throws NullPointerException on tap.
                    onColorPickerClickListener.onColorPickerClickListener(stickers.get(position));
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Writes the size to the verbose log on every call, and RecyclerView queries the count
        // repeatedly during layout.
        Log.v("ssssi",""+stickers.size());
        return stickers.size();
    }


    public void setOnColorPickerClickListener(OnColorPickerClickListener onColorPickerClickListener) {
        this.onColorPickerClickListener = onColorPickerClickListener;
    }


    /**
     * Only delegates to the superclass and adds no behaviour of its own.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    public interface OnColorPickerClickListener {
        /**
         * stickerId is the tapped sticker's drawable resource id.
         */
        void onColorPickerClickListener(int stickerId);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {

        ImageView im_sticker;

        /**
         * Caches the im_sticker ImageView from item_sticker, which also takes the taps.
         */
        MyHolder(@NonNull View itemView) {
            super(itemView);

            im_sticker = itemView.findViewById(R.id.im_sticker);
        }
    }


    public interface StatusListClick {
        void onStatusListClick(String name);
    }

}
