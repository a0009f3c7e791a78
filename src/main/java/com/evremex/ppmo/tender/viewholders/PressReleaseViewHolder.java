/*
 * Wraps a press release row view without caching any child views, so binding code must look them
 * up itself.
 */
package com.evremex.ppmo.tender.viewholders;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PressReleaseViewHolder extends RecyclerView.ViewHolder {
    public PressReleaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
