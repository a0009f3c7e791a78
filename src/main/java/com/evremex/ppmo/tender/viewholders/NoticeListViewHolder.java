/*
 * Caches the seven text views of one notice list row, from publish date through end date, so each
 * rebind sets text directly instead of searching the row.
 */
package com.evremex.ppmo.tender.viewholders;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evremex.ppmo.tender.R;

public class NoticeListViewHolder extends RecyclerView.ViewHolder {

    public TextView tvPublishedDate, tvNoticeTitle, tvEOI, tvBuyerName,
            tvNoticeType, tvBidStatus, tvEndDate;

    public NoticeListViewHolder(@NonNull View itemView) {
        super(itemView);
        tvPublishedDate = itemView.findViewById(R.id.tv_published_date);
        tvNoticeTitle = itemView.findViewById(R.id.tv_notice_title);
        // tvEOI is bound to the tv_ref_id view, so the reference-id text is written through this
        // field.
        tvEOI = itemView.findViewById(R.id.tv_ref_id);
        tvBuyerName = itemView.findViewById(R.id.tv_buyer_name);
        tvNoticeType = itemView.findViewById(R.id.tv_notice_type);
        tvBidStatus = itemView.findViewById(R.id.tv_bid_status);
        tvEndDate = itemView.findViewById(R.id.tv_enddate_notice);
    }
}
