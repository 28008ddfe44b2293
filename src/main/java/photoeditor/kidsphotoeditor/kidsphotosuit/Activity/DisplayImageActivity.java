/*
 * Opens one saved picture full screen: the path in the "filePath" extra becomes a file URI, and
 * Glide decodes it off the main thread into the layout's image view.
 */
package photoeditor.kidsphotoeditor.kidsphotosuit.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import photoeditor.kidsphotoeditor.kidsphotosuit.R;

/**
 * Shows the saved image whose path comes in the "filePath" extra.
 */
public class DisplayImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_image);

        ImageView imageView = findViewById(R.id.imageView);
        // Glide ties this load to the Activity's lifecycle, so the view stays empty until the
        // decoded image is posted back.
        Glide.with(this).load("file://" + getIntent().getStringExtra("filePath")).into(imageView);
    }
}
