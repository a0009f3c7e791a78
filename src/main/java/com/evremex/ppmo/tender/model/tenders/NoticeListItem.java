/*
 * Holds one row of a tender notice list decoded from JSON, pairing each key with a typed field
 * exposed through a getter and setter, with no validation or derived values. Gson fills the fields
 * by reflection from the @SerializedName keys. A key missing from the row leaves its field null,
 * so every boxed getter can return null and callers must unbox with care. Dates, cost and several
 * status values are kept as raw strings, and a few fields are Object, whose runtime type follows
 * the JSON token.
 */
package com.evremex.ppmo.tender.model.tenders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets a whole row be handed on in serialized form; for that to succeed, the runtime
 * values placed in the Object fields must also be Serializable.
 */
public class NoticeListItem implements Serializable
{

    /**
     * Fixed stream identifier; changing it breaks reading rows serialized under the old value.
     */
    private static final long serialVersionUID = 4200435613381751318L;

    /**
     * Keys here mix spaces, underscores and case ("IFB NO", "Procurement Method",
     * "Procurement_Method_NAME"). Each must match the payload character for character, or the
     * field stays null.
     */
    @Expose
    @SerializedName("IFB NO")
    private String ifbNo;
    @Expose
    @SerializedName("PROJECT TITLE")
    private String projectTitle;
    /**
     * Numeric code kept alongside its display name in the next field; the two are set
     * independently and nothing here checks that they agree.
     */
    @Expose
    @SerializedName("PROCUREMENT CATEGORY")
    private Integer procurementCategory;
    @Expose
    @SerializedName("PROCUREMENT CATEGORY NAME")
    private String procurementCategoryName;
    @Expose
    @SerializedName("Procurement Method")
    private Integer procurementMethod;
    @Expose
    @SerializedName("Procurement_Method_NAME")
    private String procurementMethodName;
    /**
     * The three dates are plain strings. Ordering or comparing them needs parsing by the caller,
     * since string order only matches time order for some formats.
     */
    @Expose
    @SerializedName("Notice Published Date")
    private String noticePublishedDate;
    @Expose
    @SerializedName("Last Date of Bid Submission")
    private String lastDateOfBidSubmission;
    @Expose
    @SerializedName("Bid Opening Date")
    private String bidOpeningDate;
    /**
     * Object, so Gson yields a String, a Double for any number (3 becomes 3.0), or null, depending
     * on the payload.
     */
    @Expose
    @SerializedName("Status")
    private Object status;
    @Expose
    @SerializedName("TENDER_DOC_STATUS")
    private String tenderDocStatus;
    /**
     * Boxed Integer: a JSON number outside the int range, or with a fractional part, makes Gson
     * throw, failing the decode of the enclosing payload rather than just this field.
     */
    @Expose
    @SerializedName("TENDER ID")
    private Integer tenderId;
    @Expose
    @SerializedName("SPONSER_ID")
    private Integer sponserId;
    @Expose
    @SerializedName("TENDER_STATUS")
    private String tenderStatus;
    @Expose
    @SerializedName("DAYS_DIFF")
    private Integer daysDiff;
    /**
     * Also an int, so at most 2,147,483,647; a seconds count above that, about 68 years, fails to
     * decode.
     */
    @Expose
    @SerializedName("SECONDS_DIFF")
    private Integer secondsDiff;
    /**
     * Cost arrives as text. Arithmetic on it needs explicit parsing, and any formatting in the
     * string is kept as received.
     */
    @Expose
    @SerializedName("ESTIMATED_COST")
    private String estimatedCost;
    /**
     * Integer rather than boolean, so whatever value the payload sends is stored as is; no mapping
     * to true or false happens here.
     */
    @Expose
    @SerializedName("QUICK_TRACK")
    private Integer quickTrack;
    @Expose
    @SerializedName("PUBLIC_ENTITY_NAME")
    private String publicEntityName;
    /**
     * Object like status: a count sent as 2 is read back as the Double 2.0, so callers wanting an
     * int must convert.
     */
    @Expose
    @SerializedName("BID_SUPPLEMENT_COUNT")
    private Object bidSupplementCount;
    /**
     * Held as a String rather than a Boolean, so callers compare text; no normalisation of case or
     * values happens here.
     */
    @Expose
    @SerializedName("IS_PE_CHIEF")
    private String isPeChief;
    @Expose
    @SerializedName("ADB_FIN_CHANGE")
    private String adbFinChange;

    /**
     * 
     * @return
     *     The ifbNo
     */
    public String getIFBNO() {
        // Gson binds to the field, not to this accessor, so the irregular getter names can change
        // without affecting decoding.
        return ifbNo;
    }

    /**
     * 
     * @param ifbNo
     *     The IFB NO
     */
    public void setIFBNO(String ifbNo) {
        this.ifbNo = ifbNo;
    }

    /**
     * 
     * @return
     *     The projectTitle
     */
    public String getPROJECTTITLE() {
        return projectTitle;
    }

    /**
     * 
     * @param projectTitle
     *     The PROJECT TITLE
     */
    public void setPROJECTTITLE(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    /**
     * 
     * @return
     *     The procurementCategory
     */
    public Integer getPROCUREMENTCATEGORY() {
        return procurementCategory;
    }

    /**
     * 
     * @param procurementCategory
     *     The PROCUREMENT CATEGORY
     */
    public void setPROCUREMENTCATEGORY(Integer procurementCategory) {
        this.procurementCategory = procurementCategory;
    }

    /**
     * 
     * @return
     *     The procurementCategoryName
     */
    public String getPROCUREMENTCATEGORYNAME() {
        return procurementCategoryName;
    }

    /**
     * 
     * @param procurementCategoryName
     *     The PROCUREMENT CATEGORY NAME
     */
    public void setPROCUREMENTCATEGORYNAME(String procurementCategoryName) {
        this.procurementCategoryName = procurementCategoryName;
    }

    /**
     * 
     * @return
     *     The procurementMethod
     */
    public Integer getProcurementMethod() {
        // Unlike most accessors here, this pair uses mixed case, following the key's own casing;
        // the name has no effect on JSON binding.
        return procurementMethod;
    }

    /**
     * 
     * @param procurementMethod
     *     The Procurement Method
     */
    public void setProcurementMethod(Integer procurementMethod) {
        this.procurementMethod = procurementMethod;
    }

    /**
     * 
     * @return
     *     The procurementMethodName
     */
    public String getProcurementMethodNAME() {
        return procurementMethodName;
    }

    /**
     * 
     * @param procurementMethodName
     *     The Procurement_Method_NAME
     */
    public void setProcurementMethodNAME(String procurementMethodName) {
        this.procurementMethodName = procurementMethodName;
    }

    /**
     * 
     * @return
     *     The noticePublishedDate
     */
    public String getNoticePublishedDate() {
        return noticePublishedDate;
    }

    /**
     * 
     * @param noticePublishedDate
     *     The Notice Published Date
     */
    public void setNoticePublishedDate(String noticePublishedDate) {
        this.noticePublishedDate = noticePublishedDate;
    }

    /**
     * 
     * @return
     *     The lastDateOfBidSubmission
     */
    public String getLastDateOfBidSubmission() {
        return lastDateOfBidSubmission;
    }

    /**
     * 
     * @param lastDateOfBidSubmission
     *     The Last Date of Bid Submission
     */
    public void setLastDateOfBidSubmission(String lastDateOfBidSubmission) {
        this.lastDateOfBidSubmission = lastDateOfBidSubmission;
    }

    /**
     * 
     * @return
     *     The bidOpeningDate
     */
    public String getBidOpeningDate() {
        return bidOpeningDate;
    }

    /**
     * 
     * @param bidOpeningDate
     *     The Bid Opening Date
     */
    public void setBidOpeningDate(String bidOpeningDate) {
        this.bidOpeningDate = bidOpeningDate;
    }

    /**
     * 
     * @return
     *     The status
     */
    public Object getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The Status
     */
    public void setStatus(Object status) {
        this.status = status;
    }

    /**
     * 
     * @return
     *     The tenderDocStatus
     */
    public String getTENDERDOCSTATUS() {
        return tenderDocStatus;
    }

    /**
     * 
     * @param tenderDocStatus
     *     The TENDER_DOC_STATUS
     */
    public void setTENDERDOCSTATUS(String tenderDocStatus) {
        this.tenderDocStatus = tenderDocStatus;
    }

    /**
     * 
     * @return
     *     The tenderId
     */
    public Integer getTENDERID() {
        return tenderId;
    }

    /**
     * 
     * @param tenderId
     *     The TENDER ID
     */
    public void setTENDERID(Integer tenderId) {
        this.tenderId = tenderId;
    }

    /**
     * 
     * @return
     *     The sponserId
     */
    public Integer getSPONSERID() {
        return sponserId;
    }

    /**
     * 
     * @param sponserId
     *     The SPONSER_ID
     */
    public void setSPONSERID(Integer sponserId) {
        this.sponserId = sponserId;
    }

    /**
     * 
     * @return
     *     The tenderStatus
     */
    public String getTENDERSTATUS() {
        return tenderStatus;
    }

    /**
     * 
     * @param tenderStatus
     *     The TENDER_STATUS
     */
    public void setTENDERSTATUS(String tenderStatus) {
        this.tenderStatus = tenderStatus;
    }

    /**
     * 
     * @return
     *     The daysDiff
     */
    public Integer getDAYSDIFF() {
        // Returns the boxed value; unboxing it into an int throws NullPointerException when the
        // key was absent.
        return daysDiff;
    }

    /**
     * 
     * @param daysDiff
     *     The DAYS_DIFF
     */
    public void setDAYSDIFF(Integer daysDiff) {
        this.daysDiff = daysDiff;
    }

    /**
     * 
     * @return
     *     The secondsDiff
     */
    public Integer getSECONDSDIFF() {
        return secondsDiff;
    }

    /**
     * 
     * @param secondsDiff
     *     The SECONDS_DIFF
     */
    public void setSECONDSDIFF(Integer secondsDiff) {
        this.secondsDiff = secondsDiff;
    }

    /**
     * 
     * @return
     *     The estimatedCost
     */
    public String getESTIMATEDCOST() {
        return estimatedCost;
    }

    /**
     * 
     * @param estimatedCost
     *     The ESTIMATED_COST
     */
    public void setESTIMATEDCOST(String estimatedCost) {
        this.estimatedCost = estimatedCost;
    }

    /**
     * 
     * @return
     *     The quickTrack
     */
    public Integer getQUICKTRACK() {
        return quickTrack;
    }

    /**
     * 
     * @param quickTrack
     *     The QUICK_TRACK
     */
    public void setQUICKTRACK(Integer quickTrack) {
        this.quickTrack = quickTrack;
    }

    /**
     * 
     * @return
     *     The publicEntityName
     */
    public String getPUBLICENTITYNAME() {
        return publicEntityName;
    }

    /**
     * 
     * @param publicEntityName
     *     The PUBLIC_ENTITY_NAME
     */
    public void setPUBLICENTITYNAME(String publicEntityName) {
        this.publicEntityName = publicEntityName;
    }

    /**
     * 
     * @return
     *     The bidSupplementCount
     */
    public Object getBIDSUPPLEMENTCOUNT() {
        return bidSupplementCount;
    }

    /**
     * 
     * @param bidSupplementCount
     *     The BID_SUPPLEMENT_COUNT
     */
    public void setBIDSUPPLEMENTCOUNT(Object bidSupplementCount) {
        // Any object can be stored here; setting a non-Serializable value makes Java serialization
        // of this row fail.
        this.bidSupplementCount = bidSupplementCount;
    }

    /**
     * 
     * @return
     *     The isPeChief
     */
    public String getISPECHIEF() {
        return isPeChief;
    }

    /**
     * 
     * @param isPeChief
     *     The IS_PE_CHIEF
     */
    public void setISPECHIEF(String isPeChief) {
        this.isPeChief = isPeChief;
    }

    /**
     * 
     * @return
     *     The adbFinChange
     */
    public String getADBFINCHANGE() {
        return adbFinChange;
    }

    /**
     * 
     * @param adbFinChange
     *     The ADB_FIN_CHANGE
     */
    public void setADBFINCHANGE(String adbFinChange) {
        this.adbFinChange = adbFinChange;
    }

}
