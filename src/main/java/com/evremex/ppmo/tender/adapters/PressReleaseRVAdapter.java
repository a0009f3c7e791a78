/*
 * Fills a RecyclerView with fifteen press-release rows from item_press_release and binds no data
 * into them. Tapping any row starts DummyActivity from the adapter's context.
 */
package com.evremex.ppmo.tender.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evremex.ppmo.tender.R;
import com.evremex.ppmo.tender.activities.DummyActivity;
import com.evremex.ppmo.tender.viewholders.PressReleaseViewHolder;

public class PressReleaseRVAdapter extends RecyclerView.Adapter<PressReleaseViewHolder> {

    Context context;

    /**
     * The context is used both to inflate rows and to start DummyActivity.
     */
    public PressReleaseRVAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public PressReleaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PressReleaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_press_release, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PressReleaseViewHolder holder, int position) {

        // Every row gets the same listener, so position has no effect on what opens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DummyActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 15, since the adapter keeps no list of items.
        return 15;
    }


}
