/*
 * Caches the title and published-time text views of one notification list row, looked up once when
 * the recycler creates the holder.
 */
package com.evremex.ppmo.tender.viewholders;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evremex.ppmo.tender.R;

public class NotificationListViewHolder extends RecyclerView.ViewHolder {

    public TextView tvTitle, tvTimeOfPublished;

    public NotificationListViewHolder(@NonNull View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_title_notification);
        tvTimeOfPublished = itemView.findViewById(R.id.tv_date_notification);
    }
}
