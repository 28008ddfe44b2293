/*
 * Lists every file in the app's external pictures folder and shows them in a three-column grid.
 * The absolute path and the name of each file go to SavedImagesAdapter as two arrays.
 */
package photoeditor.kidsphotoeditor.kidsphotosuit.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import photoeditor.kidsphotoeditor.kidsphotosuit.Adapter.SavedImagesAdapter;
import photoeditor.kidsphotoeditor.kidsphotosuit.R;

/**
 * The images the app has saved in its pictures folder, in a grid of 3 columns.
 */
public class SavedImagesActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_images);

        // listFiles returns files in no sorted order, and whatever order it gives becomes the
        // order of the grid cells.
        File[] files = getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        String[] paths = new String[files.length];
        String[] names = new String[files.length];
        // Both arrays share one index, so paths[i] and names[i] always describe the same file. An
        // empty folder gives two empty arrays and an empty grid.
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i].getAbsolutePath();
            names[i] = files[i].getName();
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new SavedImagesAdapter(this, this, paths, names));
    }
}
