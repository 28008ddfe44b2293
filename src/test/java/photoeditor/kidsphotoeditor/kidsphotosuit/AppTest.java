/*
 * Robolectric tests that drive the app's adapters and screens on a simulated main looper. Each
 * adapter is placed in a three-column grid on a plain started Activity, and the looper is advanced
 * so layout runs. The rows are then checked for text, typeface, size and loaded image. Glide
 * finishes loads on background threads, so image checks poll until a drawable appears. Tap tests
 * click once before a listener is set and once after, and the saved-images test writes real files
 * and follows a tap into the display screen.
 */
package photoeditor.kidsphotoeditor.kidsphotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import photoeditor.kidsphotoeditor.kidsphotosuit.Activity.DisplayImageActivity;
import photoeditor.kidsphotoeditor.kidsphotosuit.Activity.FrameList;
import photoeditor.kidsphotoeditor.kidsphotosuit.Activity.SavedImagesActivity;
import photoeditor.kidsphotoeditor.kidsphotosuit.Adapter.FontListAdapter;
import photoeditor.kidsphotoeditor.kidsphotosuit.Adapter.FontProvider;
import photoeditor.kidsphotoeditor.kidsphotosuit.Adapter.FramesAdapter;
import photoeditor.kidsphotoeditor.kidsphotosuit.Adapter.SavedImagesAdapter;
import photoeditor.kidsphotoeditor.kidsphotosuit.Adapter.StickerAdapter;
import photoeditor.kidsphotoeditor.kidsphotosuit.Other.SquareImageView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** The started Activity that hosts an adapter, as the screen that creates it would. */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Glide keeps one process-wide instance, and tearing it down after each test stops its threads
     * and caches from carrying over into the next test.
     */
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /** Puts the adapter into a 3-column grid on the started Activity. */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        // Setting the grid as the content view attaches it to the window. The idle that follows
        // lets the pending layout pass create the visible rows, so getChildAt works once this
        // returns.
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        idle();
        return recyclerView;
    }

    private static void idle() {
        // The paused main looper runs nothing until it is advanced. This runs tasks posted within
        // the next 20 ms of simulated time, such as layout passes and Glide callbacks already
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Glide decodes on its own threads and posts the result to the main looper. */
    private static void awaitDrawable(ImageView view) throws InterruptedException {
        // Runs at most 500 rounds. Each round advances the looper and sleeps 10 ms of real time so
        // Glide's threads can finish, which bounds the wait near 5 seconds before the assertion
        // fails.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            idle();
            Thread.sleep(10);
        }
        assertNotNull(view.getDrawable());
    }

    private static void assertSquareFrames(RecyclerView recyclerView, int count) throws InterruptedException {
        assertEquals(count, recyclerView.getChildCount());
        for (int i = 0; i < count; i++) {
            SquareImageView frame = recyclerView.getChildAt(i).findViewById(R.id.framesimg);
            // The grid splits its width among three spans, so a width that isn't a multiple of 3
            // can leave a cell one pixel off width / 3. For example, 1000 gives 333 or 334, and
            // the delta of 1 allows that.
            assertEquals(recyclerView.getWidth() / 3, frame.getWidth(), 1);
            // Equal measured height and width show that SquareImageView's measuring took effect
            // inside the cell.
            assertEquals(frame.getMeasuredWidth(), frame.getMeasuredHeight());
            awaitDrawable(frame);
        }
    }

    @Test
    public void fontListDrawsEachNameInItsTypefaceAndReportsTaps() {
        FontProvider fontProvider = new FontProvider();
        // The null entry checks that a missing name still binds, and its row shows the text
        // "null".
        FontListAdapter adapter = new FontListAdapter(activity,
                Arrays.asList("serif", "monospace", null), fontProvider);
        RecyclerView recyclerView = show(adapter);
        TextView serif = recyclerView.getChildAt(0).findViewById(R.id.tv_font);
        TextView monospace = recyclerView.getChildAt(1).findViewById(R.id.tv_font);
        assertEquals("serif", serif.getText().toString());
        assertEquals(fontProvider.getTypeface("serif"), serif.getTypeface());
        assertEquals(fontProvider.getTypeface("monospace"), monospace.getTypeface());
        assertEquals("null", ((TextView) recyclerView.getChildAt(2).findViewById(R.id.tv_font)).getText().toString());

        List<String> tapped = new ArrayList<>();
        // This click comes before any listener is set, so it must report nothing. Only the click
        // after setOnColorPickerClickListener may add to the list.
        monospace.performClick();
        adapter.setOnColorPickerClickListener(tapped::add);
        monospace.performClick();
        assertEquals(Arrays.asList("monospace"), tapped);
    }

    @Test
    public void stickersLoadEachDrawableAndReportItsIdOnTap() throws InterruptedException {
        StickerAdapter adapter = new StickerAdapter(activity,
                Arrays.asList(R.drawable.frame1, R.drawable.frame2));
        RecyclerView recyclerView = show(adapter);
        ImageView second = recyclerView.getChildAt(1).findViewById(R.id.im_sticker);
        awaitDrawable(recyclerView.getChildAt(0).findViewById(R.id.im_sticker));
        awaitDrawable(second);

        List<Integer> tapped = new ArrayList<>();
        // Same before-and-after check as the font list, but the reported value is the tapped row's
        // drawable id, not its position.
        second.performClick();
        adapter.setOnColorPickerClickListener(tapped::add);
        second.performClick();
        assertEquals(Arrays.asList(R.drawable.frame2), tapped);
    }

    @Test
    public void framesAdapterShowsSquareFrames() throws InterruptedException {
        // Two frames fill two of the three columns in a single row.
        assertSquareFrames(show(new FramesAdapter(activity, activity,
                Arrays.asList(R.drawable.frame1, R.drawable.frame3))), 2);
    }

    @Test
    public void frameListShowsTheThreeFrames() throws InterruptedException {
        FrameList frameList = Robolectric.buildActivity(FrameList.class).setup().get();
        // setup has run create, start and resume, and idling lets the first layout pass and the
        // image-load callbacks run.
        idle();
        assertSquareFrames(frameList.findViewById(R.id.recyclerView), 3);
    }

    @Test
    public void savedImagesShowsTheSavedFilesAndOpensTheTappedOne() throws Exception {
        // Each file is a copy of the frame2 drawable, so Glide has a real image to decode in every
        // cell.
        File folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        for (String name : new String[] {"a.png", "b.png"}) {
            try (InputStream png = activity.getResources().openRawResource(R.drawable.frame2)) {
                Files.copy(png, new File(folder, name).toPath());
            }
        }
        SavedImagesActivity saved = Robolectric.buildActivity(SavedImagesActivity.class).setup().get();
        idle();
        RecyclerView recyclerView = saved.findViewById(R.id.recyclerView);
        DisplayMetrics metrics = saved.getResources().getDisplayMetrics();
        assertEquals(2, recyclerView.getChildCount());
        for (int i = 0; i < 2; i++) {
            ImageView cell = recyclerView.getChildAt(i).findViewById(R.id.ivImg_design_saved_images);
            // Cells are sized from the screen, not from the grid: a third of the display width by
            // a sixth of its height, so 1080 × 1920 gives 360 × 320.
            assertEquals(metrics.widthPixels / 3, cell.getWidth());
            assertEquals(metrics.heightPixels / 6, cell.getHeight());
            awaitDrawable(cell);
        }

        recyclerView.getChildAt(1).performClick();
        Intent intent = shadowOf(saved).getNextStartedActivity();
        assertEquals(DisplayImageActivity.class.getName(), intent.getComponent().getClassName());
        // The expected path comes from a fresh listing of the folder, taken to be in the order the
        // activity used, so index 1 names the file behind the second cell.
        assertEquals(folder.listFiles()[1].getAbsolutePath(), intent.getStringExtra("filePath"));

        // Starting the display screen with the captured intent checks that the passed path really
        // decodes.
        DisplayImageActivity display = Robolectric.buildActivity(DisplayImageActivity.class, intent).setup().get();
        awaitDrawable(display.findViewById(R.id.imageView));

        // The two-argument constructor takes the screen from the grid it is shown in.
        String path = folder.listFiles()[0].getAbsolutePath();
        // With one path and one name, the grid drops to a single cell that shows the first listed
        // file.
        recyclerView.setAdapter(new SavedImagesAdapter(new String[] {path}, new String[] {"a.png"}));
        idle();
        ImageView cell = recyclerView.getChildAt(0).findViewById(R.id.ivImg_design_saved_images);
        // The cell keeps the same screen-based height with this constructor.
        assertEquals(metrics.heightPixels / 6, cell.getHeight());
        awaitDrawable(cell);
        recyclerView.getChildAt(0).performClick();
        // getNextStartedActivity removes each intent it returns, so this one can only come from
        // the new adapter's tap.
        assertEquals(path, shadowOf(saved).getNextStartedActivity().getStringExtra("filePath"));
    }

    @Test
    public void savedImagesWithAnEmptyFolderShowsAnEmptyGrid() {
        // This test writes no files, so the pictures folder lists nothing and the adapter receives
        // two empty arrays.
        SavedImagesActivity saved = Robolectric.buildActivity(SavedImagesActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) saved.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
