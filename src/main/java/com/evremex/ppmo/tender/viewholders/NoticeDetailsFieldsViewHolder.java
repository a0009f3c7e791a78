/*
 * Caches the key and value text views of one notice-detail field row. They are found once in the
 * constructor and reused each time the row is rebound.
 */
package com.evremex.ppmo.tender.viewholders;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evremex.ppmo.tender.R;

public class NoticeDetailsFieldsViewHolder extends RecyclerView.ViewHolder {

    public TextView tvTitle, tvValue;

    public NoticeDetailsFieldsViewHolder(@NonNull View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_notice_body_key);
        tvValue = itemView.findViewById(R.id.tv_notice_body_value);
    }
}
