package com.selnodex.ui.casts;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selnodex.R;

import app.databinding.CastDetailsBinding;
import app.model2.PersonInfo;
import app.observers.FilmographieAdapter;
import app.observers.ProgressObserver;
import app.ui.AppUtils;
import app.ui.SpacingDecoration;
import core.AppContext;
import repository.ApiService;

/**
 * A cast member's screen, opened with the member under the extra "cast": picture, name and
 * biography, the twitter / facebook / instagram buttons (bound once the member's links have
 * arrived) and a grid of the titles the member played in.
 */
public class CastDetailsActivity extends AppCompatActivity {

    public static int INIT_FLAG;
    public static int SCREEN_TYPE;
    public static int flag;

    /** Injected. */
    public ApiService repository;
    public AppContext settingsManager;

    public CastDetailsBinding binding;
    public CastDetailViewModel viewModel;
    public FilmographieAdapter adapter;
    public PersonInfo cast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.cast_details);
        cast = getIntent().getParcelableExtra("cast");
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new CastDetailViewModel(repository);
            }
        }).get(CastDetailViewModel.class);

        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        if (cast == null) {
            finish();
            return;
        }
        binding.nameText.setText(cast.getName());
        binding.biographyText.setText(cast.getBiography());
        AppUtils.loadImage(this, binding.profileImage, cast.getProfilePath());

        adapter = new FilmographieAdapter(this);
        binding.filmographyList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.filmographyList.addItemDecoration(new SpacingDecoration(3, AppUtils.dpToPx(this, 4)));
        binding.filmographyList.setNestedScrollingEnabled(false);
        binding.filmographyList.setAdapter(adapter);

        viewModel.load(cast.getId(), settingsManager.getSettings().getTmdbApiKey());
        // Each page of titles goes to the grid; the first one also starts watching the member's
        // links, which bind the buttons and show the content (ObserverDispatcher kind 0).
        viewModel.filmography.observe(this, new ProgressObserver(0, this, adapter));
    }
}
