/*
 * List row view that inflates item_menu into itself. It hands out its title, image and play_pause
 * views through the bind getters, and MenuAdapter fills them on each bind.
 */
package com.welrotra.app5;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MenuItemRoleplay extends FrameLayout {

    TextView title;
    ImageView gambar;
    LinearLayout play_pause;

    public MenuItemRoleplay(Context context) {
        super(context);
        // The three lookups below need this inflate first, because the child views exist only
        // after the layout is added.
        inflate(context, R.layout.item_menu, this);

        title = findViewById(R.id.title);
        play_pause = findViewById(R.id.play_pause);
        gambar = findViewById(R.id.gambar);



    }

    public ImageView bindGambar() {
        return gambar;
    }

    public TextView bindTitle() {
        return title;
    }

    public LinearLayout bindPlayPause() {return play_pause;}

}
