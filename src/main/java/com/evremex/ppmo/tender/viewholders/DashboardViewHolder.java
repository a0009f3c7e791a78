/*
 * Caches the thumbnail and title views of one dashboard menu row, so binding code can fill them
 * without searching the row again.
 */
package com.evremex.ppmo.tender.viewholders;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evremex.ppmo.tender.R;

public class DashboardViewHolder extends RecyclerView.ViewHolder {

    public ImageView ivThumb;
    public TextView tvTitle;

    public DashboardViewHolder(@NonNull View itemView) {
        super(itemView);
        // Either field is null if the row lacks that id.
        ivThumb = itemView.findViewById(R.id.iv_menu_item_thumb);
        tvTitle = itemView.findViewById(R.id.tv_menu_item_title);
    }
}
