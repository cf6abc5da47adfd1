/*
 * Builds a three-column grid. In onViewCreated it then takes the ApiService and settings from the
 * application's DI component, observes list through a ResultDispatcher tied to the view lifecycle,
 * and calls load(). The Retrofit callback posts a successful body to list, which the dispatcher
 * applies to the grid. The pending call is kept so onDestroyView can cancel it.
 */
package app.lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selnodex.EasyPlexApp;
import com.selnodex.R;
import com.selnodex.di.AppComponent;

import app.api.ApiService;
import app.databinding.FragmentMediaListBinding;
import app.dialogs.ResultDispatcher;
import app.stream.MediaListAdapter;
import core.AppContext;
import response.MovieListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The titles of one media list of the catalogue (media/{type}/{code}, the type given as the
 * argument "type", e.g. "latest"): the first page in a grid of cards, and the empty view when the
 * list is empty. ResultDispatcher kind 4 fills the grid with the server's reply.
 */
public class MediaListFragment extends Fragment {

    /**
     * Bundle key for the list type: newInstance writes it and load() reads it back.
     */
    public static final String ARG_TYPE = "type";

    public FragmentMediaListBinding binding;
    public final MediaListAdapter adapter = new MediaListAdapter();
    public ApiService service;
    public AppContext settings;

    /** The reply of the list route, observed while the view lives. */
    public final MutableLiveData<MovieListResponse> list = new MutableLiveData<>();

    /**
     * The latest request. load() overwrites it, so onDestroyView cancels only the most recent
     * call.
     */
    private Call<MovieListResponse> call;

    public static MediaListFragment newInstance(String type) {
        MediaListFragment fragment = new MediaListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (FragmentMediaListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_media_list, container, false, null);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // service and settings must be set here before load(), which reads both.
        AppComponent component = ((EasyPlexApp) requireActivity().getApplication()).component;
        service = component.apiServiceProvider.get();
        settings = component.preferenceStoreProvider.get();
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so a
        // late reply doesn't reach a dead binding.
        list.observe(getViewLifecycleOwner(), new ResultDispatcher(this, 4));
        load();
    }

    /** Asks the server for the first page of the list. */
    public void load() {
        // Missing arguments give a null type, which is passed to the route as it is.
        String type = getArguments() != null ? getArguments().getString(ARG_TYPE) : null;
        // Always asks for page 1; the key comes from the stored settings.
        call = service.getMediaByType(type, settings.getSettings().apiKey, 1);
        call.enqueue(new Callback<MovieListResponse>() {
            @Override
            public void onResponse(@NonNull Call<MovieListResponse> request, @NonNull Response<MovieListResponse> response) {
                // Unsuccessful codes and empty bodies are dropped, leaving the grid as it was.
                // setValue is allowed here because Retrofit runs callbacks on the main thread on
                // Android.
                if (response.isSuccessful() && response.body() != null) {
                    list.setValue(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<MovieListResponse> request, @NonNull Throwable error) {
                Timber.e(error, "Could not load the list");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // call is still null if the view is destroyed before load() ran.
        if (call != null) {
            call.cancel();
        }
    }
}
