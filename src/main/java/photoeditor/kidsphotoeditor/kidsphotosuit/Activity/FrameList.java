/*
 * Launch screen that shows a fixed list of frame drawables in a three-column grid, handing the
 * list to FrameAdapter, which builds and binds each cell.
 */
package photoeditor.kidsphotoeditor.kidsphotosuit.Activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import photoeditor.kidsphotoeditor.kidsphotosuit.Adapter.FrameAdapter;
import photoeditor.kidsphotoeditor.kidsphotosuit.R;

/**
 * The launcher screen: the app's frames in a grid of 3 columns.
 */
public class FrameList extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_list);

        // The list order is the cell order: frame1 fills the top-left cell, and a fourth entry
        // would start a second row.
        List<Integer> frames = Arrays.asList(R.drawable.frame1, R.drawable.frame2, R.drawable.frame3);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new FrameAdapter(this, this, frames));
    }
}
