/*
 * Fills a grid with frame images from a list of drawable resource ids. Each bind hands the Integer
 * at that position to Glide, which loads it into the holder's SquareImageView. Rows get no click
 * handling here. The FrameList screen is kept only for its window manager, which the sizing helper
 * uses to derive a cell size from the display metrics.
 */
package photoeditor.kidsphotoeditor.kidsphotosuit.Adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import photoeditor.kidsphotoeditor.kidsphotosuit.Activity.FrameList;
import photoeditor.kidsphotoeditor.kidsphotosuit.Other.SquareImageView;
import photoeditor.kidsphotoeditor.kidsphotosuit.R;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.SavedImagesViewHolder> {

    private Context context;
    private FrameList frameList;
    /**
     * Each element is a drawable resource id, and its index is the grid position it fills.
     */
    List<Integer> frames;


    public FrameAdapter(Context context, FrameList frameList, List<Integer> frames) {
        this.context = context;
        this.frameList = frameList;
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
    public void onBindViewHolder(FrameAdapter.SavedImagesViewHolder holder, int position) {
        // Glide ties the load to the lifecycle of the stored context and treats the Integer as a
        // resource id, not as a URL or file.
        Glide.with(context).load(frames.get(position)).into(holder.ivImg);
    }

    /**
     * Resizes the image by changing its existing LayoutParams object in place. The view already
     * has these params from inflation, so getLayoutParams is not null here.
     */
    private void setDynamicHeightWidthForImageView(SavedImagesViewHolder holder) {
        // For Setting Images Dynamic Height and Width
        DisplayMetrics displayMetrics = new DisplayMetrics();
        frameList.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels / 3; // 3 is for 3 Column For Grid
        int height = displayMetrics.heightPixels / 6;
        // Example: on a 1080 by 1920 display this gives 360 by 320 pixels. Integer division drops
        // any remainder, so the cells can fall a few pixels short of the full width.
        holder.ivImg.getLayoutParams().width = width;
        holder.ivImg.getLayoutParams().height = height;
    }

    public class SavedImagesViewHolder extends RecyclerView.ViewHolder {
        public SquareImageView ivImg;


        public SavedImagesViewHolder(View itemView) {
            super(itemView);
            // frame_item must declare framesimg as a SquareImageView, or this assignment throws
            // ClassCastException.
            ivImg = itemView.findViewById(R.id.framesimg);

        }
    }
}
