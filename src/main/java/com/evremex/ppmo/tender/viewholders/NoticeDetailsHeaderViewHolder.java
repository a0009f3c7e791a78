/*
 * Caches the single headline text view of a notice-detail section header row, found once when the
 * holder is created and reused while it is recycled.
 */
package com.evremex.ppmo.tender.viewholders;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evremex.ppmo.tender.R;

public class NoticeDetailsHeaderViewHolder extends RecyclerView.ViewHolder {

    public TextView tvHeadline;

    public NoticeDetailsHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        tvHeadline = itemView.findViewById(R.id.tv_section_headline);
    }
}
