/*
 * Binds ListVideo entries to MenuItemRoleplay rows, one row per entry, with a single view type.
 * Each bind sets the title, loads the image URL through the shared ImageLoader with memory
 * caching, and wires the play control. A click reports the position to the ActionListener, then
 * marks only the clicked entry as playing and refreshes every row.
 */
package com.welrotra.app5;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.clockbyte.admobadapter.ViewWrapper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<ListVideo> list = Collections.emptyList();
    Context context;
    ActionListener onActionListener;
    private ArrayList<RecyclerView.ViewHolder> listHolder = new ArrayList<>();

    public MenuAdapter(List<ListVideo> list, Context context, ActionListener actionListener) {
        this.list = list;
        this.context = context;
        this.onActionListener = actionListener;
    }

    @Override
    public ViewWrapper<MenuItemRoleplay> onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row view itself is wrapped as the holder. onBindViewHolder relies on this when it
        // casts itemView back to MenuItemRoleplay.
        MenuItemRoleplay item = new MenuItemRoleplay(context);

        return new ViewWrapper<>(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MenuItemRoleplay item = (MenuItemRoleplay) holder.itemView;
        item.bindTitle().setText(list.get(position).getJudul());

        ImageLoader imageLoader = ImageLoader.getInstance();
        DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .build();
        imageLoader.displayImage(list.get(position).getGambar(), item.bindGambar(), displayImageOptions);


        item.bindPlayPause().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                onActionListener.playClick(view, position);
                    for(int i = 0; i < list.size(); i++){

                        // Entries are compared by reference. For example, with three entries and
                        // position 1, entries 0 and 2 get false, entry 1 gets true, and rows 0 to
                        // 2 are all rebound.
                        if(list.get(i)!=list.get(position))
                            list.get(i).setPlaying(false);
                        else
                            list.get(i).setPlaying(true);

                        notifyItemChanged(i);
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public interface ActionListener {
        void playClick(View v, int position);
    }

    /**
     * Returns the adapter's own list object cast to ArrayList. The cast holds for the menulist
     * that Beranda passes in.
     */
    public ArrayList<ListVideo> getList() {
        return (ArrayList<ListVideo>) list;
    }
}
