/*
 * Shows a growing list of notifications in a RecyclerView and asks the listener for the next page
 * as binding nears the end of what is loaded. Tapping a row opens a detail screen with that row's
 * email body. refreshNoticeList replaces the list and resets the page counter, and setDataList
 * appends a fetched page. onBindViewHolder reads and advances currentPage, so all three share that
 * counter and the list.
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
import com.evremex.ppmo.tender.activities.NotificationDetails;
import com.evremex.ppmo.tender.model.tenders.NotificationListItem;
import com.evremex.ppmo.tender.viewholders.NotificationListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListViewHolder> {

    Context context;
    List<NotificationListItem> notificationModelList;
    ListPaginationListener paginationListener;
    /**
     * Number of pages requested so far. It rises by one each time binding crosses
     * offset*currentPage and goes back to 1 only in refreshNoticeList.
     */
    int currentPage = 1;
    /**
     * Rows per page. With offset 15, binding position 15 moves currentPage from 1 to 2 and calls
     * onPaginate(2); the next request comes at position 30.
     */
    int offset=15;

    public NotificationListAdapter(Context context, ListPaginationListener paginationListener) {
        notificationModelList = new ArrayList<>();
        this.context = context;
        this.paginationListener = paginationListener;
    }

    public void refreshNoticeList(List<NotificationListItem> modelList){
        notificationModelList.clear();
        currentPage = 1;
        notificationModelList.addAll(modelList);
        notifyDataSetChanged();
    }

    public void setDataList(List<NotificationListItem> modelList){
        notificationModelList.addAll(modelList);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public NotificationListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotificationListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_notification_list, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull NotificationListViewHolder holder, final int position) {
        if (position >= offset*currentPage){
            currentPage++;
            if (paginationListener!=null)
                paginationListener.onPaginate(currentPage);
        }

        holder.tvTitle.setText(notificationModelList.get(position).getEMAILSUB());
        // CREATEDON must hold at least 11 characters or substring throws; only its first 11 are
        // shown.
        holder.tvTimeOfPublished.setText(notificationModelList.get(position).getCREATEDON().substring(0,11));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,NotificationDetails.class);
                intent.putExtra("data",notificationModelList.get(position).getEMAILBODY());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return notificationModelList.size();
    }
}
