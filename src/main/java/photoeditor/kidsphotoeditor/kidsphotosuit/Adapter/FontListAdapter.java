/*
 * Shows a list of font names in a RecyclerView, with each row drawn in its own typeface, and
 * reports a tapped row as its name string. The names come from the list passed to the constructor.
 * At bind time FontProvider turns each name into the Typeface for that row. The click callback is
 * optional and set on its own through setOnColorPickerClickListener; until it is set, taps do
 * nothing.
 */
package photoeditor.kidsphotoeditor.kidsphotosuit.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import photoeditor.kidsphotoeditor.kidsphotosuit.R;

public class FontListAdapter extends RecyclerView.Adapter<FontListAdapter.MyHolder> {

    Context context;
    List<String> fontNames;
    /**
     * Stays null until setOnColorPickerClickListener is called. The click handler reads it on
     * every tap, so a listener set after rows are bound still gets their taps.
     */
    private OnColorPickerClickListener onColorPickerClickListener;

    FontProvider fontProvider;


    public FontListAdapter(Context context, List<String> fontNames, FontProvider fontProvider) {

        this.context = context;
        this.fontProvider = fontProvider;
        this.fontNames = fontNames;

    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font, parent, false);

        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, final int position) {

        // Concatenating with "" turns a null list entry into the string "null" rather than null,
        // so getTypeface and setText never receive null here.
        final String name = "" + fontNames.get(position);
        holder.tv_font.setText("" + fontNames.get(position));

        // The typeface is looked up again on every bind, including when a recycled row is rebound
        // to a different position.
        holder.tv_font.setTypeface(fontProvider.getTypeface(name));

        holder.tv_font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onColorPickerClickListener != null) {
                    // Uses the position captured when the row was bound, so the callback gets the
                    // name at that index of the list as it is at tap time.
                    onColorPickerClickListener.onColorPickerClickListener("" + fontNames.get(position));
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // The count is read live from the shared list; changes to it made outside the adapter show
        // only after a notify call.
        return fontNames.size();
    }


    public void setOnColorPickerClickListener(OnColorPickerClickListener onColorPickerClickListener) {
        this.onColorPickerClickListener = onColorPickerClickListener;
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    public interface OnColorPickerClickListener {
        void onColorPickerClickListener(String label);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {

        TextView tv_font;

        /**
         * Caches the tv_font TextView from item_font so binding does not search the view tree
         * again.
         */
        MyHolder(@NonNull View itemView) {
            super(itemView);

            tv_font = itemView.findViewById(R.id.tv_font);
        }
    }


    public interface StatusListClick {
        void onStatusListClick(String name);
    }

}
