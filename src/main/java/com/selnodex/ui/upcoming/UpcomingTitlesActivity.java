package com.selnodex.ui.upcoming;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An upcoming title (DispatchObserver kind 18): its poster, title, release date and synopsis are
 * shown, then the title's details screen opens from view and this screen finishes.
 */
public class UpcomingTitlesActivity extends AppCompatActivity {

    public Binding binding;
    /** The view the details screen opens from (AppUtils.openDetails). */
    public ImageView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(this);
        setContentView(binding.root);
        view = binding.poster;
    }

    /** The screen's views: the poster above the title, the release date and the synopsis. */
    public static final class Binding {
        public final LinearLayout root;
        public final ImageView poster;
        public final TextView title;
        public final TextView date;
        public final TextView synopsis;

        public Binding(Context context) {
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            poster = new ImageView(context);
            poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
            root.addView(poster, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            title = new TextView(context);
            root.addView(title);
            date = new TextView(context);
            root.addView(date);
            synopsis = new TextView(context);
            root.addView(synopsis);
        }
    }
}
