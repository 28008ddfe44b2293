/*
 * Binds a list of drawable resource ids to a grid of square frame thumbnails. Glide loads each
 * item into the holder's SquareImageView when the row is bound. The Activity passed in serves only
 * the sizing helper, which reads the display metrics through its window manager. No click listener
 * is attached to the rows.
 */
package photoeditor.kidsphotoeditor.kidsphotosuit.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import photoeditor.kidsphotoeditor.kidsphotosuit.Other.SquareImageView;
import photoeditor.kidsphotoeditor.kidsphotosuit.R;

public class FramesAdapter extends RecyclerView.Adapter<FramesAdapter.SavedImagesViewHolder> {

    private Context context;
    private Activity activity;
    /**
     * Resource ids, one per cell. The adapter's count always equals this list's size.
     */
    List<Integer> frames;


    public FramesAdapter(Context context, Activity activity, List<Integer> frames) {
        this.context = context;
        this.activity = activity;
        this.frames = frames;
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }

    @Override
    public SavedImagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_item, parent, false);
        return new SavedImagesViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FramesAdapter.SavedImagesViewHolder holder, int position) {
        // Glide scopes the request to the stored context and treats the Integer as a resource id.
        Glide.with(context).load(frames.get(position)).into(holder.ivImg);
    }

    /**
     * Sets the cell to a third of the screen width and a sixth of its height by writing the
     * image's current LayoutParams directly.
     */
    private void setDynamicHeightWidthForImageView(SavedImagesViewHolder holder) {
        // For Setting Images Dynamic Height and Width
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels / 3; // 3 is for 3 Column For Grid
        // Example: a 720 by 1280 display yields 240 by 213 pixels, because 1280 / 6 truncates
        // 213.3 to 213.
        int height = displayMetrics.heightPixels / 6;
        holder.ivImg.getLayoutParams().width = width;
        holder.ivImg.getLayoutParams().height = height;
    }

    public class SavedImagesViewHolder extends RecyclerView.ViewHolder {
        public SquareImageView ivImg;
        /**
         * Declared in the holder, but the constructor below does not look it up.
         */
        TextView name;

        public SavedImagesViewHolder(View itemView) {
            super(itemView);
            // The assignment requires framesimg in frame_item to be a SquareImageView.
            ivImg = itemView.findViewById(R.id.framesimg);

        }
    }
}
