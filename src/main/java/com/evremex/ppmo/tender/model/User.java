/*
 * Carries a user's profile as parsed from JSON by Gson, with each field bound to an upper-case key
 * through @SerializedName. It implements Serializable, so a whole instance can be written out by
 * Java serialization, for example into a Bundle. Fields are plain values reached through matching
 * getters and setters, and none of these check or convert what is set.
 */
package com.evremex.ppmo.tender.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class User implements Serializable {

    /**
     * Fixed version id for Java serialization. Changing it makes previously serialized User data
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1294907114693247949L;

    @SerializedName("USER_ID")
    @Expose
    private String uSERID;
    /**
     * Typed Object, so Gson stores whatever generic value the JSON holds, such as null, a String,
     * a Double or a map; callers must check the runtime type.
     */
    @SerializedName("BANK_ID")
    @Expose
    private Object bANKID;
    @SerializedName("DESIG_ID")
    @Expose
    private String dESIGID;
    @SerializedName("LKUP_SALUTATION_ID")
    @Expose
    private String lKUPSALUTATIONID;
    @SerializedName("FIRST_NAME")
    @Expose
    private String fIRSTNAME;
    @SerializedName("MIDDLE_NAME")
    @Expose
    private String mIDDLENAME;
    @SerializedName("LAST_NAME")
    @Expose
    private String lASTNAME;
    @SerializedName("USERNAME")
    @Expose
    private String uSERNAME;
    @SerializedName("UNIQUE_USER_ID")
    @Expose
    private String uNIQUEUSERID;
    @SerializedName("USER_STATUS")
    @Expose
    private String uSERSTATUS;
    /**
     * Like BANK_ID, this is left as Object, so the date arrives in whatever shape the JSON gives
     * rather than being parsed into a date type.
     */
    @SerializedName("DATE_OF_BIRTH")
    @Expose
    private Object dATEOFBIRTH;
    @SerializedName("COUNTRY_OF_BIRTH")
    @Expose
    private Object cOUNTRYOFBIRTH;
    @SerializedName("CITIZEN_OF")
    @Expose
    private Object cITIZENOF;
    /**
     * Held as text. Gson also accepts a JSON number here and stores its digits as a String.
     */
    @SerializedName("CONTACT_NO1")
    @Expose
    private String cONTACTNO1;
    @SerializedName("CONTACT_NO2")
    @Expose
    private String cONTACTNO2;
    @SerializedName("EMAIL_1")
    @Expose
    private String eMAIL1;
    @SerializedName("EMAIL_2")
    @Expose
    private String eMAIL2;

    /**
     * Unlike the fields above, this maps to a camel-case Java name, but the JSON key
     * ORGANIZATION_NAME is still what Gson reads and writes.
     */
    @SerializedName("ORGANIZATION_NAME")
    @Expose
    private String organizationName;

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getUSERID() {
        return uSERID;
    }

    public void setUSERID(String uSERID) {
        this.uSERID = uSERID;
    }

    /**
     * Returns the raw Gson value; cast it only after an instanceof check.
     */
    public Object getBANKID() {
        return bANKID;
    }

    public void setBANKID(Object bANKID) {
        this.bANKID = bANKID;
    }

    public String getDESIGID() {
        return dESIGID;
    }

    public void setDESIGID(String dESIGID) {
        this.dESIGID = dESIGID;
    }

    public String getLKUPSALUTATIONID() {
        return lKUPSALUTATIONID;
    }

    public void setLKUPSALUTATIONID(String lKUPSALUTATIONID) {
        this.lKUPSALUTATIONID = lKUPSALUTATIONID;
    }

    public String getFIRSTNAME() {
        return fIRSTNAME;
    }

    public void setFIRSTNAME(String fIRSTNAME) {
        this.fIRSTNAME = fIRSTNAME;
    }

    public String getMIDDLENAME() {
        return mIDDLENAME;
    }

    public void setMIDDLENAME(String mIDDLENAME) {
        this.mIDDLENAME = mIDDLENAME;
    }

    public String getLASTNAME() {
        return lASTNAME;
    }

    public void setLASTNAME(String lASTNAME) {
        this.lASTNAME = lASTNAME;
    }

    public String getUSERNAME() {
        return uSERNAME;
    }

    public void setUSERNAME(String uSERNAME) {
        this.uSERNAME = uSERNAME;
    }

    public String getUNIQUEUSERID() {
        return uNIQUEUSERID;
    }

    public void setUNIQUEUSERID(String uNIQUEUSERID) {
        this.uNIQUEUSERID = uNIQUEUSERID;
    }

    public String getUSERSTATUS() {
        return uSERSTATUS;
    }

    public void setUSERSTATUS(String uSERSTATUS) {
        this.uSERSTATUS = uSERSTATUS;
    }

    public Object getDATEOFBIRTH() {
        return dATEOFBIRTH;
    }

    public void setDATEOFBIRTH(Object dATEOFBIRTH) {
        this.dATEOFBIRTH = dATEOFBIRTH;
    }

    public Object getCOUNTRYOFBIRTH() {
        return cOUNTRYOFBIRTH;
    }

    public void setCOUNTRYOFBIRTH(Object cOUNTRYOFBIRTH) {
        this.cOUNTRYOFBIRTH = cOUNTRYOFBIRTH;
    }

    public Object getCITIZENOF() {
        return cITIZENOF;
    }

    public void setCITIZENOF(Object cITIZENOF) {
        this.cITIZENOF = cITIZENOF;
    }

    public String getCONTACTNO1() {
        return cONTACTNO1;
    }

    public void setCONTACTNO1(String cONTACTNO1) {
        this.cONTACTNO1 = cONTACTNO1;
    }

    public String getCONTACTNO2() {
        return cONTACTNO2;
    }

    public void setCONTACTNO2(String cONTACTNO2) {
        this.cONTACTNO2 = cONTACTNO2;
    }

    public String getEMAIL1() {
        return eMAIL1;
    }

    public void setEMAIL1(String eMAIL1) {
        this.eMAIL1 = eMAIL1;
    }

    public String getEMAIL2() {
        return eMAIL2;
    }

    public void setEMAIL2(String eMAIL2) {
        this.eMAIL2 = eMAIL2;
    }
}
