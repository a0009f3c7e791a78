/*
 * Backs the dashboard grid of menu tiles: it binds each MenuItem's title and icon and starts a
 * screen or an external app when a tile is tapped. Taps go through openIntent, which maps the
 * item's menuType to an Intent. For those types, getExternalWebUrl supplies a web address, an
 * email address or a phone number. Only the settings tile also gets a long-press toast. When no
 * app can handle a launch, a toast reports it instead of letting the launch fail.
 */
package com.evremex.ppmo.tender.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.evremex.ppmo.tender.R;
import com.evremex.ppmo.tender.activities.DummyActivity;
import com.evremex.ppmo.tender.activities.NoticeListActivity;
import com.evremex.ppmo.tender.activities.NoticeSearchActivity;
import com.evremex.ppmo.tender.activities.SettingsActivity;
import com.evremex.ppmo.tender.model.MenuItem;
import com.evremex.ppmo.tender.model.MenuType;
import com.evremex.ppmo.tender.viewholders.DashboardViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter<DashboardViewHolder> {

    Context context;
    /**
     * The adapter keeps its own list filled from the constructor argument, so later adds or
     * removes on the caller's list do not change the rows shown.
     */
    List<MenuItem> menus = new ArrayList<>();

    public DashboardAdapter(Context context, List<MenuItem> menus) {
        this.context = context;
        this.menus.addAll(menus);
    }

    @NonNull
    @Override
    public DashboardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dashboard_menu, viewGroup, false);
        return new DashboardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DashboardViewHolder viewHolder, final int position) {
        viewHolder.tvTitle.setText(menus.get(position).menuTitle);
        viewHolder.ivThumb.setBackgroundResource(menus.get(position).drawableId);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound.
                openIntent(menus.get(position));
            }
        });

        // Holders are recycled, so every non-settings tile has its long-press listener cleared.
        // Without the else branch, a holder reused from the settings tile would keep showing its
        // toast.
        if (menus.get(position).menuType == MenuType.SETTINGS) {
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Toast.makeText(context, "Developed by : Sample Soft Ltd. \n Android : Developer One \n Server : Developer Two", Toast.LENGTH_LONG).show();
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        } else {
            viewHolder.itemView.setOnLongClickListener(null);
        }

    }

    private void openIntent(MenuItem menuItem) {
        // Menu types not listed below keep this DummyActivity intent.
        Intent intent = new Intent(context, DummyActivity.class);
        switch (menuItem.menuType) {
            case BID_NOTICE:
                intent = new Intent(context, NoticeListActivity.class);
                break;
            case SEARCH_NOTICE:
                intent = new Intent(context, NoticeSearchActivity.class);
                break;
            case SETTINGS:
                intent = new Intent(context, SettingsActivity.class);
                break;
            case WEBLINK:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(menuItem.getExternalWebUrl()));
                break;
            case HELP_DESK_EMAIL:
                Intent email_intent = new Intent(Intent.ACTION_SEND);
                email_intent.setType("message/rfc822");
                // EXTRA_EMAIL takes an array of recipients; here it holds the single address from
                // the item.
                email_intent.putExtra(Intent.EXTRA_EMAIL, new String[]{menuItem.getExternalWebUrl()});
                email_intent.putExtra(Intent.EXTRA_SUBJECT, "Query to PPMO");
                email_intent.putExtra(Intent.EXTRA_TEXT, "Dear Concern, \n\n\nBest Regards,\n");
                // The email case shows its own chooser and returns, so it skips the shared
                // startActivity below.
                try {
                    context.startActivity(Intent.createChooser(email_intent, "Send mail using..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
                // the chooser has already been shown
                return;
            case HELP_DESK_CALL:
                Intent dialer_intent = new Intent(Intent.ACTION_DIAL);
                // The number from the item is prefixed with "tel:", so the dialer opens with it
                // filled in but does not place the call.
                dialer_intent.setData(Uri.parse("tel:" + menuItem.getExternalWebUrl()));
                intent = dialer_intent;
                break;

        }
        // Every case except email ends here; an ActivityNotFoundException, for example no browser
        // for a WEBLINK, shows a toast.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "There is no app installed to open this.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }
}
