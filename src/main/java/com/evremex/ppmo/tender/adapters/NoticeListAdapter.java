/*
 * Shows a paged list of tender notices and opens NoticeDetailsActivity for the one tapped. Pages
 * are added with addToNotice or replaced with refreshNoticeList. Binding a row past the end of the
 * current page asks the listener for the next page. currentPage is shared by these calls: refresh
 * resets it to 1, and binding raises it.
 */
package com.evremex.ppmo.tender.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evremex.ppmo.tender.ListPaginationListener;
import com.evremex.ppmo.tender.R;
import com.evremex.ppmo.tender.activities.NoticeDetailsActivity;
import com.evremex.ppmo.tender.model.tenders.NoticeListItem;
import com.evremex.ppmo.tender.viewholders.NoticeListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListViewHolder> {

    List<NoticeListItem> tenderList = new ArrayList<>();
    Context context;
    ListPaginationListener paginationListener;
    int currentPage = 1;
    /**
     * Page size, used to work out where the next page starts.
     */
    int offset = 15;

    public NoticeListAdapter(Context context, ListPaginationListener listener) {
        this.context = context;
        this.paginationListener = listener;
    }

    public void addToNotice(List<NoticeListItem> itemsList) {
        tenderList.addAll(itemsList);
        notifyDataSetChanged();
    }

    public void refreshNoticeList(List<NoticeListItem> itemsList) {
        tenderList.clear();
        currentPage = 1;
        tenderList.addAll(itemsList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NoticeListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_notice_list, viewGroup, false);
        return new NoticeListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeListViewHolder viewHolder, final int position) {

        // Example: with currentPage 1, binding position 15 (15 × 1) raises currentPage to 2 and
        // calls onPaginate(2); the next request comes at position 30. Each bind advances at most
        // one page.
        if (position >= offset * currentPage) {
            currentPage++;
            // With a null listener, currentPage still advances but no page is requested.
            if (this.paginationListener != null) {
                this.paginationListener.onPaginate(currentPage);
            }
        }

        viewHolder.tvPublishedDate.setText("Published: " + tenderList.get(position).getNoticePublishedDate());
        viewHolder.tvNoticeTitle.setText(tenderList.get(position).getPROJECTTITLE());
        viewHolder.tvBuyerName.setText(tenderList.get(position).getPUBLICENTITYNAME());
        viewHolder.tvNoticeType.setText(tenderList.get(position).getPROCUREMENTCATEGORYNAME());
        viewHolder.tvBidStatus.setText(tenderList.get(position).getTENDERSTATUS());
        viewHolder.tvEOI.setText(tenderList.get(position).getIFBNO());
        // Shows only the first ten characters of the deadline, so the string must be at least ten
        // characters long.
        viewHolder.tvEndDate.setText(tenderList.get(position).getLastDateOfBidSubmission().substring(0, 10));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, NoticeDetailsActivity.class);
                // The tender id is passed to the details screen under the "noticeId" extra.
                i.putExtra("noticeId", tenderList.get(position).getTENDERID());
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tenderList.size();
    }
}
