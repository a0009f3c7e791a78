/*
 * Shows one tender notice as a fixed list of rows: section headers plus label/value pairs taken
 * from a NoticeDetails object. The constructor fills the values array in step with FIELDS, so row
 * n shows FIELDS[n] as its label and values[n] as its text. SECTION_INDEXES marks which rows are
 * headers. Attachments are sorted into the four download rows by document type id. When a row is
 * bound, any value that starts with "https" is shown as a blue download link, and tapping the row
 * opens it in a browser.
 */
package com.evremex.ppmo.tender.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evremex.ppmo.tender.NoticeDetails;
import com.evremex.ppmo.tender.R;
import com.evremex.ppmo.tender.model.tenders.NoticeAttachement;
import com.evremex.ppmo.tender.viewholders.NoticeDetailsFieldsViewHolder;
import com.evremex.ppmo.tender.viewholders.NoticeDetailsHeaderViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NoticeDetailsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private NoticeDetails noticeDetails;
    private String TAG = getClass().getSimpleName();
    /**
     * Positions drawn as section headers; getItemViewType returns 0 for these and 1 for every
     * other row.
     */
    private List<Integer> SECTION_INDEXES = new ArrayList<>();
    /**
     * Row labels in display order. The trailing numbers are positions, which must stay in line
     * with the indexes of values and with SECTION_INDEXES.
     */
    private String[] FIELDS = {"View IFB/PQ/EOI/EF Notice Details",//0
            "Public Entity Name",//1
            "Procurement Method",//2
            "Project Name",//3
            "Source of Funds",//4
            "Brief Description of Work",//5
            "Procurement Category",//6
            "IFB/RFP/EOI/PQ No",//7
            "Current Status",//8
            "Notice Publication Date",//9
            "Bid Information",//10
            "Bidding Procedure",//11
            "Bidding Type",//12
            "Bidding Document of",//13
            "Funding Information",//14
            "Source of Fund",//15
            "Bid Schedule",//16
            "Bid Document Publication Date",//17
            "Pre-Bid Meeting Address",//18
            "Bid Submission Address",//19
            "Bid Opening Address",//20
            "Date of Pre-Bid Meeting",//21
            "Last Date for Bid Submission",//22
            "Bid Opening Date",//23
            "Date of Start of Works",//24
            "Bid Fee Details",//25
            "Bid Document Fee (in NPR)",//26
            "Bank Name",//27
            "Download Documents",//28
            "Bid Document",//29
            "Addendum",//30
            "Bid Query Response",//31
            "LOI"//32


    };
    /**
     * Same length as FIELDS, so every position has a value; it is filled only in the constructor.
     */
    private String[] values = new String[FIELDS.length];

    public NoticeDetailsListAdapter(Context context, NoticeDetails tenderDetails) {
        this.context = context;
        // These six positions match the header labels in FIELDS: 0, 10, 14, 16, 25 and 28.
        SECTION_INDEXES.add(0);//section 1
        SECTION_INDEXES.add(10);//section 2
        SECTION_INDEXES.add(14);//section 3
        SECTION_INDEXES.add(16);//section 4
        SECTION_INDEXES.add(25);//section 5
        SECTION_INDEXES.add(28);//section 6
        this.noticeDetails = tenderDetails;

        // Shown for any text field whose source is null or empty.
        final String NOT_PROVIDED = "Not Provided";

        // Header rows get empty values, so they never count as links.
        values[0] = "";
        values[1] = isNullOrEmpty(noticeDetails.getDEPTNAME()) ? NOT_PROVIDED : noticeDetails.getDEPTNAME();
        values[2] = isNullOrEmpty(noticeDetails.getPROCMETHODNAME()) ? NOT_PROVIDED : noticeDetails.getPROCMETHODNAME();
        values[3] = isNullOrEmpty(noticeDetails.getPROJECTTITLE()) ? NOT_PROVIDED : noticeDetails.getPROJECTTITLE();
        values[4] = isNullOrEmpty(noticeDetails.getFINANCIALAGENCYNAME()) ? NOT_PROVIDED : noticeDetails.getFINANCIALAGENCYNAME();
        values[5] = isNullOrEmpty(noticeDetails.getPROJECTDESC()) ? NOT_PROVIDED : noticeDetails.getPROJECTDESC();
        values[6] = isNullOrEmpty(noticeDetails.getPROCCATEGNAME()) ? NOT_PROVIDED : noticeDetails.getPROCCATEGNAME();
        values[7] = isNullOrEmpty(noticeDetails.getIFBNO()) ? NOT_PROVIDED : noticeDetails.getIFBNO();
        values[8] = isNullOrEmpty(noticeDetails.getSTATUS()) ? NOT_PROVIDED : noticeDetails.getSTATUS();
        values[9] = isNullOrEmpty(noticeDetails.getBIDPUBLICATIONDATE()) ? NOT_PROVIDED : noticeDetails.getBIDPUBLICATIONDATE();
        values[10] = "";
        values[11] = isNullOrEmpty(noticeDetails.getBIDDINGPROCNAME()) ? NOT_PROVIDED : noticeDetails.getBIDDINGPROCNAME();
        values[12] = isNullOrEmpty(noticeDetails.getBIDDINGTYPENAME()) ? NOT_PROVIDED : noticeDetails.getBIDDINGTYPENAME();
        values[13] = isNullOrEmpty(noticeDetails.getSPONSERNAME()) ? NOT_PROVIDED : noticeDetails.getSPONSERNAME();
        values[14] = "";
        // Uses the same source as position 4, so the funding source appears in both the first
        // section and the funding section; position 17 likewise repeats position 9's publication
        // date.
        values[15] = isNullOrEmpty(noticeDetails.getFINANCIALAGENCYNAME()) ? NOT_PROVIDED : noticeDetails.getFINANCIALAGENCYNAME();
        values[16] = "";
        values[17] = isNullOrEmpty(noticeDetails.getBIDPUBLICATIONDATE()) ? NOT_PROVIDED : noticeDetails.getBIDPUBLICATIONDATE();
        values[18] = isNullOrEmpty(noticeDetails.getPREBIDMEETINGADDR()) ? NOT_PROVIDED : noticeDetails.getPREBIDMEETINGADDR();
        values[19] = isNullOrEmpty(noticeDetails.getBIDSUBMISSIONADDR()) ? NOT_PROVIDED : noticeDetails.getBIDSUBMISSIONADDR();
        values[20] = isNullOrEmpty(noticeDetails.getBIDOPENINGADDR()) ? NOT_PROVIDED : noticeDetails.getBIDOPENINGADDR();
        values[21] = isNullOrEmpty(noticeDetails.getPREBIDMEETINGDT()) ? NOT_PROVIDED : noticeDetails.getPREBIDMEETINGDT();
        values[22] = isNullOrEmpty(noticeDetails.getBIDSUBMISSIONDEADLINE()) ? NOT_PROVIDED : noticeDetails.getBIDSUBMISSIONDEADLINE();
        values[23] = isNullOrEmpty(noticeDetails.getBIDOPENINGDT()) ? NOT_PROVIDED : noticeDetails.getBIDOPENINGDT();
        values[24] = isNullOrEmpty(noticeDetails.getWORKSSTARTDT()) ? NOT_PROVIDED : noticeDetails.getWORKSSTARTDT();
        values[25] = "";
        values[26] = isNullOrEmpty(noticeDetails.getBIDDOCUMENTFEE()) ? NOT_PROVIDED : noticeDetails.getBIDDOCUMENTFEE();
        values[27] = isNullOrEmpty(noticeDetails.getBANKNAME()) ? NOT_PROVIDED : noticeDetails.getBANKNAME();
        values[28] = "";

        // Download rows start as "Not Available" and stay that way unless an attachment of their
        // type is found.
        values[29] = "Not Available";
        values[30] = "Not Available";
        values[31] = "Not Available";
        values[32] = "Not Available";
        if (noticeDetails.getBiddingDocument() != null) {
            // When several attachments share a type, a later one in the list overwrites an earlier
            // one. All unmatched types share position 31, so only the last of them is kept.
            for (NoticeAttachement item :
                    noticeDetails.getBiddingDocument()) {
                // document type ids: 132 bid document, 286 addendum, 36 LOI, anything else query response
                if (item.getDOCTYPEID() == 132) {
                    values[29] = item.getURL();
                } else if (item.getDOCTYPEID() == 286) {
                    values[30] = item.getURL();
                } else if (item.getDOCTYPEID() == 36) {
                    values[32] = item.getURL();
                } else {
                    values[31] = item.getURL();
                }
            }
        }

    }

    /**
     * Strings made only of spaces are not treated as empty.
     */
    private boolean isNullOrEmpty(String value) {
        if (value == null) {
            return true;
        } else if (value.isEmpty()) {
            return true;
        }
        return false;

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // i is the view type from getItemViewType: 0 inflates the header layout, anything else the
        // field layout.
        if (i == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_notice_details_section_header, viewGroup, false);
            return new NoticeDetailsHeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_notice_details_section_details, viewGroup, false);
            return new NoticeDetailsFieldsViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        if (getItemViewType(position) == 0) {
            //headline...
            NoticeDetailsHeaderViewHolder holderHeadline = (NoticeDetailsHeaderViewHolder) viewHolder;
            holderHeadline.tvHeadline.setText(FIELDS[position]);
        } else {
            NoticeDetailsFieldsViewHolder holderDescription = (NoticeDetailsFieldsViewHolder) viewHolder;
            holderDescription.tvTitle.setText(FIELDS[position]);

            // Only values that begin with "https" become links; an "http" address or "Not
            // Available" is shown as plain text. For example, a bid document URL starting with
            // https at position 29 shows "Click To Download Document" in blue.
            if (!isNullOrEmpty(values[position]) && values[position].startsWith("https")) {
                holderDescription.tvValue.setText("Click To Download Document");
                holderDescription.tvValue.setTextColor(Color.parseColor("#2B88FF"));
            } else {
                holderDescription.tvValue.setText(values[position]);
                // The colour is set in both branches because a recycled holder may still carry the
                // blue link colour.
                holderDescription.tvValue.setTextColor(Color.parseColor("#000000"));
            }
        }

        // The listener is set on every row, headers included; for rows without an https value the
        // tap does nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isNullOrEmpty(values[position]) && values[position].startsWith("https")) {
                    Intent i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(values[position]));
                    context.startActivity(i);
                }
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // contains scans the six-entry list, so each call is a short linear check.
        if (SECTION_INDEXES.contains(position)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // The row count is always the 33 labels, whatever data the notice has.
        return FIELDS.length;
    }
}
