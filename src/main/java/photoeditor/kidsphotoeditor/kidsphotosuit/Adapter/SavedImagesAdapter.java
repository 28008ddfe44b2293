/*
 * Shows saved images in a three-column grid, built from parallel arrays of file paths and names,
 * and opens DisplayImageActivity for a tapped image. Either constructor can be used. The
 * two-argument one leaves context and activity null, and onCreateViewHolder fills them from the
 * RecyclerView's context before the first bind. Each bind resizes the cell from the display
 * metrics, loads the file through Glide and sets a click listener that passes the raw path on.
 */
package photoeditor.kidsphotoeditor.kidsphotosuit.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import photoeditor.kidsphotoeditor.kidsphotosuit.Activity.DisplayImageActivity;
import photoeditor.kidsphotoeditor.kidsphotosuit.Activity.SavedImagesActivity;
import photoeditor.kidsphotoeditor.kidsphotosuit.R;

public class SavedImagesAdapter extends RecyclerView.Adapter<SavedImagesAdapter.SavedImagesViewHolder> {

    private Context context;
    private SavedImagesActivity activity;
    /**
     * The length of filePath sets the item count, and index i is the file shown in cell i.
     */
    private String[] filePath;
    private String[] fileName;

    public SavedImagesAdapter(Context context, SavedImagesActivity activity, String[] filePath, String[] fileName) {
        this.context = context;
        this.activity = activity;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    public SavedImagesAdapter(String[] filePath, String[] fileName) {
        this.filePath = filePath;
        this.fileName = fileName;

        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // A null filePath array makes this throw NullPointerException, since no default is
        // substituted.
        return filePath.length;
    }

    @Override
    public SavedImagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            // The two-argument constructor gets no screen: take the one that shows the grid.
            context = parent.getContext();
            // Throws ClassCastException unless the RecyclerView's context is a SavedImagesActivity
            // itself, for example when it is a wrapper context.
            activity = (SavedImagesActivity) context;
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.design_saved_images_grid, parent, false);
        return new SavedImagesViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SavedImagesViewHolder holder, final int position) {
        // Runs on every bind, so a recycled holder gets its size set again each time.
        setDynamicHeightWidthForImageView(holder);
        Glide.with(context).load("file://" + filePath[position]).into(holder.ivImg);

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, DisplayImageActivity.class);
                intent.putExtra("filePath", filePath[position]);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Uses the adapter's position captured at bind time, so the path opened is the one
                // at that index when tapped.
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Writes width and height straight into the image's LayoutParams. The width is a third of the
     * screen and the height a sixth.
     */
    private void setDynamicHeightWidthForImageView(SavedImagesViewHolder holder) {
        // For Setting Images Dynamic Height and Width
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Relies on the activity's window manager, from the constructor or the grid's screen.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Example: a 1080 by 2340 display gives 360 by 390 pixel cells.
        int width = displayMetrics.widthPixels / 3; // 3 is for 3 Column For Grid
        int height = displayMetrics.heightPixels / 6;
        holder.ivImg.getLayoutParams().width = width;
        holder.ivImg.getLayoutParams().height = height;
    }

    public class SavedImagesViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llMain;
        public ImageView ivImg;


        public SavedImagesViewHolder(View itemView) {
            super(itemView);
            // Both views come from design_saved_images_grid. llMain takes the taps and ivImg shows
            // the picture.
            ivImg =  itemView.findViewById(R.id.ivImg_design_saved_images);
            llMain =  itemView.findViewById(R.id.llMain_design_saved_images);
            
        }
    }
}
