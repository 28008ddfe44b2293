/*
 * Maps a font family name to the system Typeface in normal style.
 */
package photoeditor.kidsphotoeditor.kidsphotosuit.Adapter;

import android.graphics.Typeface;

/**
 * Gives the system typeface of a family name, such as serif, sans-serif or monospace.
 */
public class FontProvider {

    public Typeface getTypeface(String name) {
        return Typeface.create(name, Typeface.NORMAL);
    }
}
