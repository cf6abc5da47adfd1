/*
 * Shows a list of file entries, one text row each, and hands each row's tap to the listener
 * through an ItemClickListener2 built with that row's entry. submit replaces the whole list and
 * redraws every row.
 */
package com.selnodex.ui.downloadmanager.ui.filemanager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.ItemClickListener2;
import app.filemanager.FileEntry;

/**
 * Rows of the file manager; a tap goes to the listener (ItemClickListener2 case 2).
 */
public class FileManagerAdapter extends RecyclerView.Adapter<FileManagerAdapter.FileViewHolder> {
    private final List<FileEntry> entries = new ArrayList<>();
    private final FileViewHolder.ClickListener listener;

    public FileManagerAdapter(FileViewHolder.ClickListener listener) {
        this.listener = listener;
    }

    public void submit(List<FileEntry> list) {
        entries.clear();
        // The entries are copied, so later changes to the caller's list show only after another
        // submit.
        entries.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform's one-line row layout; its text view has id text1, which the holder reads.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        FileEntry entry = entries.get(position);
        // Directories get a trailing slash except the parent entry: "Music" shows as "Music/",
        // ".." stays "..".
        holder.name.setText(entry.type == FileEntry.TYPE_DIRECTORY && !entry.name.equals("..") ? entry.name + "/" : entry.name);
        // A new listener on each bind carries the entry now at this position, so recycled rows
        // report the right entry.
        holder.itemView.setOnClickListener(new ItemClickListener2(2, listener, entry));
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    public static class FileViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        /** Told which row was tapped (the file manager screen). */
        public interface ClickListener {
        }

        public final TextView name;

        public FileViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
