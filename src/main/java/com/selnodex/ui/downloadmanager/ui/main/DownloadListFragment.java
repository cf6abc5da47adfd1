/*
 * Shows one tab of downloads, with newInstance storing which tab in the arguments. onViewCreated
 * builds a filter from that flag and links the adapter to a fragment-scoped DownloadListViewModel.
 * It then passes every emission of DownloadViewModel's LiveData to the load task. Row taps come
 * back through the NavigationMenuHost callbacks: onEntryClick for the row itself, onItemAction for
 * its popup menu.
 */
package com.selnodex.ui.downloadmanager.ui.main;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.a.p_2;
import com.appodeal.ads.unified.tasks.TaggedTask;
import com.selnodex.EasyPlexApp;
import com.selnodex.R;

import app.player.dialog.ActionLauncher;
import app.player.dialog.DeleteDownloadDialogFragment;
import app.player.dialog.DialogActionClickListener;
import app.player.dialog.KeyedEntry;
import app.player.dialog.MxPlayerClickListener;
import app.player.dialog.NavigationMenuHost;
import app.player.dialog.VlcPlayerClickListener;
import downloads.DownloadListViewModel;
import downloads.DownloadRepository;
import entities.DownloadItem;
import utils.DownloadStatus;
import viewmodels.DownloadViewModel;

/**
 * One tab of the downloads screen: the queued or the completed downloads (p_2's test tells them
 * apart) in a NavigationMenuHost list, loaded by the list's pipeline (TaggedTask kind 1) each time
 * the stored downloads change (DownloadViewModel). A completed row opens the player-choice sheet
 * on the downloaded file; the row's popup pauses, resumes or deletes the download.
 */
public class DownloadListFragment extends Fragment implements NavigationMenuHost.Callback {

    private static final String KEY_COMPLETED = "completed";

    public NavigationMenuHost adapter;
    public RecyclerView list;
    public DownloadListViewModel listViewModel;

    /**
     * The flag goes in the arguments rather than a field, so it survives the system recreating the
     * fragment.
     */
    public static DownloadListFragment newInstance(boolean completed) {
        DownloadListFragment fragment = new DownloadListFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_COMPLETED, completed);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The whole view is the list, built in code.
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // false for the queued tab, true for the completed one; DownloadsActivity passes true for
        // page 1.
        boolean completed = requireArguments().getBoolean(KEY_COMPLETED);
        p_2 finished = new p_2(0);
        // Scoped to this fragment, so each tab has its own view model, filter and list state.
        listViewModel = new ViewModelProvider(this).get(DownloadListViewModel.class);
        // An entry is shown when p_2's result equals the tab flag, so each entry lands in exactly
        // one of the two tabs.
        listViewModel.filter = entry -> finished.test(entry) == completed;
        adapter = new NavigationMenuHost(this);
        listViewModel.listState = adapter;
        list.setAdapter(adapter);
        TaggedTask load = new TaggedTask(listViewModel, 1);
        // Tied to the view's lifecycle: updates stop when the view is destroyed, and a new view
        // gets a new observer without duplicates.
        new ViewModelProvider(this).get(DownloadViewModel.class).liveData
                .observe(getViewLifecycleOwner(), load::accept);
    }

    @Override
    public void onEntryClick(KeyedEntry entry) {
        DownloadItem download = entry.descriptor;
        // Only a successfully finished download has a file to play; other rows ignore the tap.
        if (!DownloadStatus.isSuccess(download.statusCode)) {
            return;
        }
        // The file location comes from DownloadRepository, and the players get it as a file: Uri
        // string.
        String url = Uri.fromFile(DownloadRepository.fileOf(requireContext(), download)).toString();
        // The title is the description when that is non-empty, else the file name; mediaId fills
        // both id fields.
        media.DownloadItem item = new media.DownloadItem(download.mediaId, download.mediaId, null,
                download.description != null && !download.description.isEmpty() ? download.description : download.fileName, url);
        ActionLauncher launcher = new ActionLauncher(new ActionLauncher.Row(new ActionLauncher.Screen(requireContext(),
                ((EasyPlexApp) requireActivity().getApplication()).component.preferenceStore())));

        Dialog dialog = new Dialog(requireContext());
        WindowManager.LayoutParams params = androidx.fragment.app.o_2.a(0, androidx.appcompat.widget.h1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
        // The sheet is anchored to the bottom and set to full width and height.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new DialogActionClickListener(launcher, item, url, dialog, 0));
        dialog.findViewById(R.id.vlc).setOnClickListener(new VlcPlayerClickListener(launcher, url, item, requireContext(), dialog));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new MxPlayerClickListener(launcher, url, item, requireContext(), dialog, 0));
        dialog.findViewById(R.id.webCast).setOnClickListener(new DialogActionClickListener(launcher, item, url, dialog, 1));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    @Override
    public void onItemAction(int itemId, KeyedEntry entry) {
        // Pause and resume go straight to the download repository by id. Delete needs the
        // DeleteDownloadDialogFragment that the host added under TAG, which DownloadsActivity does
        // in its onCreate. Other menu ids are ignored.
        DownloadRepository engine = listViewModel.engine.downloads;
        if (itemId == R.id.pause_menu) {
            engine.stop(entry.descriptor.id);
        } else if (itemId == R.id.resume_menu) {
            engine.start(entry.descriptor.id);
        } else if (itemId == R.id.delete_menu) {
            ((DeleteDownloadDialogFragment) requireActivity().getSupportFragmentManager()
                    .findFragmentByTag(DeleteDownloadDialogFragment.TAG)).confirmDelete(entry.descriptor);
        }
    }
}
