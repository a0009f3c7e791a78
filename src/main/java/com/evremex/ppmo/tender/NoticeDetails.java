/*
 * Holds one tender notice as Gson maps it from JSON: @SerializedName binds each field to an
 * upper-case JSON key, and a getter and setter pair reads or replaces each field. Every String
 * field starts as "Not Available", so a key missing from the JSON leaves that text, while an
 * explicit JSON null overwrites it with null; the Integer fields and two of the Object fields have
 * no start value and stay null. The class is Java Serializable, and serializing it also serializes
 * the attachment list it holds.
 */
package com.evremex.ppmo.tender;

import com.evremex.ppmo.tender.model.tenders.NoticeAttachement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NoticeDetails implements Serializable {

/**
 * Java serialization checks this value when reading an instance back; changing it makes previously
 * serialized NoticeDetails objects fail to load with an InvalidClassException.
 */
private final static long serialVersionUID = -5339123779190832622L;
@Expose
@SerializedName("IFB_NO")
private String iFBNO = "Not Available";
/**
 * Declared as Object, so Gson picks the runtime type from the JSON token: "NCB_NO": "A1" yields a
 * String, "NCB_NO": 7 yields the Double 7.0, and a JSON object yields a Map; readers of getNCBNO
 * must test the type before casting.
 */
@Expose
@SerializedName("NCB_NO")
private Object nCBNO = "Not Available";
@Expose
@SerializedName("PROJECT_TITLE")
private String pROJECTTITLE = "Not Available";
@Expose
@SerializedName("PROJECT_DESC")
private String pROJECTDESC = "Not Available";
@Expose
@SerializedName("FINANCIAL_ID")
private String fINANCIALID = "Not Available";
/**
 * Integer fields accept whole JSON numbers: 12 and 12.0 both give 12, whereas 12.5 makes Gson
 * throw and the whole notice fails to parse; an absent key leaves null, so unboxing a getter's
 * result without a check can throw NullPointerException.
 */
@Expose
@SerializedName("GOVERNMENT_ACCR_BRANCH_ID")
private Integer gOVERNMENTACCRBRANCHID;
@Expose
@SerializedName("GOVERNMENT_ACCNT_NAME")
private String gOVERNMENTACCNTNAME = "Not Available";
@Expose
@SerializedName("GOVERNMENT_ACCNT_NO")
private String gOVERNMENTACCNTNO = "Not Available";
@Expose
@SerializedName("GRANT_NO")
private String gRANTNO = "Not Available";
@Expose
@SerializedName("YR_REQT")
private Integer yRREQT;
@Expose
@SerializedName("BRANCH_NAME")
private String bRANCHNAME = "Not Available";
@Expose
@SerializedName("BANK_ID")
private Integer bANKID;
@Expose
@SerializedName("BANK_NAME")
private String bANKNAME = "Not Available";
@Expose
@SerializedName("SWIFT_CODE")
private String sWIFTCODE = "Not Available";
@Expose
@SerializedName("FINANCIAL_AGENCY_NAME")
private String fINANCIALAGENCYNAME = "Not Available";
/**
 * Like NCB_NO, this field and FIN_BID_PUBLICATION_DT begin as the String "Not Available" but may
 * hold a Double or a Map after parsing, depending on the JSON value.
 */
@Expose
@SerializedName("CLARIFICATION_SUBMIT_LST_DT")
private Object cLARIFICATIONSUBMITLSTDT = "Not Available";
/**
 * Dates such as this one are kept as the raw JSON text; no parsing or format check happens here,
 * so the format is whatever the JSON carries.
 */
@Expose
@SerializedName("PRE_BID_MEETING_DT")
private String pREBIDMEETINGDT = "Not Available";
/**
 * Unlike the other Object fields with defaults, this one and PREBID_QUERY_RESPONSE_DATE have no
 * start value, so an absent key leaves null rather than "Not Available".
 */
@Expose
@SerializedName("LOI_DATE")
private Object lOIDATE;
@Expose
@SerializedName("FIN_BID_PUBLICATION_DT")
private Object fINBIDPUBLICATIONDT = "Not Available";
@Expose
@SerializedName("BID_SUBMISSION_DEADLINE")
private String bIDSUBMISSIONDEADLINE = "Not Available";
@Expose
@SerializedName("BID_OPENING_DT")
private String bIDOPENINGDT = "Not Available";
@Expose
@SerializedName("WORKS_START_DT")
private String wORKSSTARTDT = "Not Available";
@Expose
@SerializedName("CLARIFICATION_SUBMIT_ADDR")
private String cLARIFICATIONSUBMITADDR = "Not Available";
@Expose
@SerializedName("PRE_BID_MEETING_ADDR")
private String pREBIDMEETINGADDR = "Not Available";
@Expose
@SerializedName("BID_SUBMISSION_ADDR")
private String bIDSUBMISSIONADDR = "Not Available";
@Expose
@SerializedName("BID_OPENING_ADDR")
private String bIDOPENINGADDR = "Not Available";
@Expose
@SerializedName("PROC_CATEG_ID")
private Integer pROCCATEGID;
@Expose
@SerializedName("PROC_CATEG_NAME")
private String pROCCATEGNAME = "Not Available";
@Expose
@SerializedName("PROC_METHOD_ID")
private Integer pROCMETHODID;
@Expose
@SerializedName("PROC_METHOD_NAME")
private String pROCMETHODNAME = "Not Available";
@Expose
@SerializedName("APP_PROJECT_ID")
private Integer aPPPROJECTID;
@Expose
@SerializedName("BIDDING_TYPE_ID")
private Integer bIDDINGTYPEID;
@Expose
@SerializedName("BIDDING_TYPE_NAME")
private String bIDDINGTYPENAME = "Not Available";
@Expose
@SerializedName("BIDDING_PROC_ID")
private Integer bIDDINGPROCID;
@Expose
@SerializedName("BIDDING_PROC_NAME")
private String bIDDINGPROCNAME = "Not Available";
@Expose
@SerializedName("SPONSER_NAME")
private String sPONSERNAME = "Not Available";
@Expose
@SerializedName("SPONSER_ID")
private Integer sPONSERID;
@Expose
@SerializedName("DEPT_ID")
private Integer dEPTID;
@Expose
@SerializedName("DEPT_NAME")
private String dEPTNAME = "Not Available";
@Expose
@SerializedName("BID_DOCUMENT_FEE")
private String bIDDOCUMENTFEE = "Not Available";
@Expose
@SerializedName("STATUS")
private String sTATUS = "Not Available";
@Expose
@SerializedName("BID_PUBLICATION_DATE")
private String bIDPUBLICATIONDATE = "Not Available";
@Expose
@SerializedName("ADDENDUM_VERSION_DATE")
private String aDDENDUMVERSIONDATE = "Not Available";
@Expose
@SerializedName("PREBID_QUERY_RESPONSE_DATE")
private Object pREBIDQUERYRESPONSEDATE;
/**
 * Holds the parsed JSON array as given; an absent key leaves null and an empty array gives an
 * empty list, so callers have to handle both before iterating.
 */
@Expose
@SerializedName("biddingDocument")
private List<NoticeAttachement> biddingDocument = null;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<NoticeAttachement> getBiddingDocument() {
        return biddingDocument;
    }

    /**
     * Stores the caller's list reference without copying; null is accepted and replaces any list.
     */
    public void setBiddingDocument(List<NoticeAttachement> biddingDocument) {
        this.biddingDocument = biddingDocument;
    }

    /**
     * Returns "Not Available" when the JSON had no IFB_NO key, so code displaying this text needs
     * no null check for that case, though an explicit JSON null still comes through as null.
     */
    public String getIFBNO() {
        return iFBNO;
    }

    public void setIFBNO(String iFBNO) {
        this.iFBNO = iFBNO;
    }

    /**
     * The return type is Object: the default "Not Available" stays a String until Gson or setNCBNO
     * replaces it.
     */
    public Object getNCBNO() {
        return nCBNO;
    }

    public void setNCBNO(Object nCBNO) {
        this.nCBNO = nCBNO;
    }

    public String getPROJECTTITLE() {
        return pROJECTTITLE;
    }

    public void setPROJECTTITLE(String pROJECTTITLE) {
        this.pROJECTTITLE = pROJECTTITLE;
    }

    public String getPROJECTDESC() {
        return pROJECTDESC;
    }

    public void setPROJECTDESC(String pROJECTDESC) {
        this.pROJECTDESC = pROJECTDESC;
    }

    public String getFINANCIALID() {
        return fINANCIALID;
    }

    public void setFINANCIALID(String fINANCIALID) {
        this.fINANCIALID = fINANCIALID;
    }

    /**
     * May return null, as GOVERNMENT_ACCR_BRANCH_ID has no default.
     */
    public Integer getGOVERNMENTACCRBRANCHID() {
        return gOVERNMENTACCRBRANCHID;
    }

    public void setGOVERNMENTACCRBRANCHID(Integer gOVERNMENTACCRBRANCHID) {
        this.gOVERNMENTACCRBRANCHID = gOVERNMENTACCRBRANCHID;
    }

    public String getGOVERNMENTACCNTNAME() {
        return gOVERNMENTACCNTNAME;
    }

    public void setGOVERNMENTACCNTNAME(String gOVERNMENTACCNTNAME) {
        this.gOVERNMENTACCNTNAME = gOVERNMENTACCNTNAME;
    }

    public String getGOVERNMENTACCNTNO() {
        return gOVERNMENTACCNTNO;
    }

    public void setGOVERNMENTACCNTNO(String gOVERNMENTACCNTNO) {
        this.gOVERNMENTACCNTNO = gOVERNMENTACCNTNO;
    }

    public String getGRANTNO() {
        return gRANTNO;
    }

    public void setGRANTNO(String gRANTNO) {
        this.gRANTNO = gRANTNO;
    }

    public Integer getYRREQT() {
        return yRREQT;
    }

    public void setYRREQT(Integer yRREQT) {
        this.yRREQT = yRREQT;
    }

    public String getBRANCHNAME() {
        return bRANCHNAME;
    }

    public void setBRANCHNAME(String bRANCHNAME) {
        this.bRANCHNAME = bRANCHNAME;
    }

    public Integer getBANKID() {
        return bANKID;
    }

    public void setBANKID(Integer bANKID) {
        this.bANKID = bANKID;
    }

    public String getBANKNAME() {
        return bANKNAME;
    }

    public void setBANKNAME(String bANKNAME) {
        this.bANKNAME = bANKNAME;
    }

    public String getSWIFTCODE() {
        return sWIFTCODE;
    }

    public void setSWIFTCODE(String sWIFTCODE) {
        this.sWIFTCODE = sWIFTCODE;
    }

    public String getFINANCIALAGENCYNAME() {
        return fINANCIALAGENCYNAME;
    }

    public void setFINANCIALAGENCYNAME(String fINANCIALAGENCYNAME) {
        this.fINANCIALAGENCYNAME = fINANCIALAGENCYNAME;
    }

    /**
     * Returns an Object whose runtime type follows the JSON value, as with getNCBNO.
     */
    public Object getCLARIFICATIONSUBMITLSTDT() {
        return cLARIFICATIONSUBMITLSTDT;
    }

    public void setCLARIFICATIONSUBMITLSTDT(Object cLARIFICATIONSUBMITLSTDT) {
        this.cLARIFICATIONSUBMITLSTDT = cLARIFICATIONSUBMITLSTDT;
    }

    public String getPREBIDMEETINGDT() {
        return pREBIDMEETINGDT;
    }

    public void setPREBIDMEETINGDT(String pREBIDMEETINGDT) {
        this.pREBIDMEETINGDT = pREBIDMEETINGDT;
    }

    public Object getFINBIDPUBLICATIONDT() {
        return fINBIDPUBLICATIONDT;
    }

    public void setFINBIDPUBLICATIONDT(Object fINBIDPUBLICATIONDT) {
        this.fINBIDPUBLICATIONDT = fINBIDPUBLICATIONDT;
    }

    public String getBIDSUBMISSIONDEADLINE() {
        return bIDSUBMISSIONDEADLINE;
    }

    public void setBIDSUBMISSIONDEADLINE(String bIDSUBMISSIONDEADLINE) {
        this.bIDSUBMISSIONDEADLINE = bIDSUBMISSIONDEADLINE;
    }

    public String getBIDOPENINGDT() {
        return bIDOPENINGDT;
    }

    public void setBIDOPENINGDT(String bIDOPENINGDT) {
        this.bIDOPENINGDT = bIDOPENINGDT;
    }

    public String getWORKSSTARTDT() {
        return wORKSSTARTDT;
    }

    public void setWORKSSTARTDT(String wORKSSTARTDT) {
        this.wORKSSTARTDT = wORKSSTARTDT;
    }

    /**
     * Declared to return Object although the field and setCLARIFICATIONSUBMITADDR use String, so
     * callers receive the text typed as Object and need a cast or toString to use it as a String.
     */
    public Object getCLARIFICATIONSUBMITADDR() {
        return cLARIFICATIONSUBMITADDR;
    }

    public void setCLARIFICATIONSUBMITADDR(String cLARIFICATIONSUBMITADDR) {
        this.cLARIFICATIONSUBMITADDR = cLARIFICATIONSUBMITADDR;
    }

    public String getPREBIDMEETINGADDR() {
        return pREBIDMEETINGADDR;
    }

    public void setPREBIDMEETINGADDR(String pREBIDMEETINGADDR) {
        this.pREBIDMEETINGADDR = pREBIDMEETINGADDR;
    }

    public String getBIDSUBMISSIONADDR() {
        return bIDSUBMISSIONADDR;
    }

    public void setBIDSUBMISSIONADDR(String bIDSUBMISSIONADDR) {
        this.bIDSUBMISSIONADDR = bIDSUBMISSIONADDR;
    }

    public String getBIDOPENINGADDR() {
        return bIDOPENINGADDR;
    }

    public void setBIDOPENINGADDR(String bIDOPENINGADDR) {
        this.bIDOPENINGADDR = bIDOPENINGADDR;
    }

    /**
     * PROC_CATEG_ID and the PROC_CATEGORY_ID field declared at the end of the class are separate
     * JSON keys held in separate fields; setting one leaves the other unchanged.
     */
    public Integer getPROCCATEGID() {
        return pROCCATEGID;
    }

    public void setPROCCATEGID(Integer pROCCATEGID) {
        this.pROCCATEGID = pROCCATEGID;
    }

    public String getPROCCATEGNAME() {
        return pROCCATEGNAME;
    }

    public void setPROCCATEGNAME(String pROCCATEGNAME) {
        this.pROCCATEGNAME = pROCCATEGNAME;
    }

    public Integer getPROCMETHODID() {
        return pROCMETHODID;
    }

    public void setPROCMETHODID(Integer pROCMETHODID) {
        this.pROCMETHODID = pROCMETHODID;
    }

    public String getPROCMETHODNAME() {
        return pROCMETHODNAME;
    }

    public void setPROCMETHODNAME(String pROCMETHODNAME) {
        this.pROCMETHODNAME = pROCMETHODNAME;
    }

    public Integer getAPPPROJECTID() {
        return aPPPROJECTID;
    }

    public void setAPPPROJECTID(Integer aPPPROJECTID) {
        this.aPPPROJECTID = aPPPROJECTID;
    }

    public Integer getBIDDINGTYPEID() {
        return bIDDINGTYPEID;
    }

    public void setBIDDINGTYPEID(Integer bIDDINGTYPEID) {
        this.bIDDINGTYPEID = bIDDINGTYPEID;
    }

    public String getBIDDINGTYPENAME() {
        return bIDDINGTYPENAME;
    }

    public void setBIDDINGTYPENAME(String bIDDINGTYPENAME) {
        this.bIDDINGTYPENAME = bIDDINGTYPENAME;
    }

    public Integer getBIDDINGPROCID() {
        return bIDDINGPROCID;
    }

    public void setBIDDINGPROCID(Integer bIDDINGPROCID) {
        this.bIDDINGPROCID = bIDDINGPROCID;
    }

    public String getBIDDINGPROCNAME() {
        return bIDDINGPROCNAME;
    }

    public void setBIDDINGPROCNAME(String bIDDINGPROCNAME) {
        this.bIDDINGPROCNAME = bIDDINGPROCNAME;
    }

    public String getSPONSERNAME() {
        return sPONSERNAME;
    }

    public void setSPONSERNAME(String sPONSERNAME) {
        this.sPONSERNAME = sPONSERNAME;
    }

    public Integer getSPONSERID() {
        return sPONSERID;
    }

    public void setSPONSERID(Integer sPONSERID) {
        this.sPONSERID = sPONSERID;
    }

    public Integer getDEPTID() {
        return dEPTID;
    }

    public void setDEPTID(Integer dEPTID) {
        this.dEPTID = dEPTID;
    }

    public String getDEPTNAME() {
        return dEPTNAME;
    }

    public void setDEPTNAME(String dEPTNAME) {
        this.dEPTNAME = dEPTNAME;
    }

    /**
     * The fee is kept as text, so arithmetic on it needs parsing first, and the default "Not
     * Available" would make Integer.parseInt throw NumberFormatException.
     */
    public String getBIDDOCUMENTFEE() {
        return bIDDOCUMENTFEE;
    }

    public void setBIDDOCUMENTFEE(String bIDDOCUMENTFEE) {
        this.bIDDOCUMENTFEE = bIDDOCUMENTFEE;
    }

    public String getSTATUS() {
        return sTATUS;
    }

    public void setSTATUS(String sTATUS) {
        this.sTATUS = sTATUS;
    }

    public String getBIDPUBLICATIONDATE() {
        return bIDPUBLICATIONDATE;
    }

    public void setBIDPUBLICATIONDATE(String bIDPUBLICATIONDATE) {
        this.bIDPUBLICATIONDATE = bIDPUBLICATIONDATE;
    }

    public String getADDENDUMVERSIONDATE() {
        return aDDENDUMVERSIONDATE;
    }

    public void setADDENDUMVERSIONDATE(String aDDENDUMVERSIONDATE) {
        this.aDDENDUMVERSIONDATE = aDDENDUMVERSIONDATE;
    }

    /**
     * Object field with a null default, so this can return null, a String, a Double or a Map.
     */
    public Object getPREBIDQUERYRESPONSEDATE() {
        return pREBIDQUERYRESPONSEDATE;
    }

    public void setPREBIDQUERYRESPONSEDATE(Object pREBIDQUERYRESPONSEDATE) {
        this.pREBIDQUERYRESPONSEDATE = pREBIDQUERYRESPONSEDATE;
    }

    /**
     * Same null-or-any-type return as getPREBIDQUERYRESPONSEDATE.
     */
    public Object getLOIDATE() {
        return lOIDATE;
    }

    public void setLOIDATE(Object lOIDATE) {
        this.lOIDATE = lOIDATE;
    }

    /**
     * Reads the PROC_CATEGORY_ID field declared below; Java allows a field to be declared after
     * the methods that use it.
     */
    public Integer getPROCCATEGORYID() {
        return pROCCATEGORYID;
    }

    public void setPROCCATEGORYID(Integer pROCCATEGORYID) {
        this.pROCCATEGORYID = pROCCATEGORYID;
    }

    /**
     * Stays null when PROC_CATEGORY_ID is absent even if PROC_CATEG_ID was present; no code here
     * copies one into the other.
     */
    @Expose
@SerializedName("PROC_CATEGORY_ID")
private Integer pROCCATEGORYID;

}
