/*
 * Holds one attachment record of a notice as decoded from a JSON payload, one field per key, with
 * plain getters and setters and no logic of its own. Gson fills the fields by reflection using the
 * @SerializedName keys, so an object is only populated after deserialization or after the setters
 * are called. Any key absent from the payload leaves its field null. It is Serializable so a whole
 * record can be passed on in serialized form.
 */
package com.evremex.ppmo.tender.model.tenders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NoticeAttachement implements Serializable
{

    /**
     * Fixed stream identifier; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1133781544290545490L;

    @Expose
    @SerializedName("DOCUMENT_ID")
    private Integer documentId;
    @Expose
    @SerializedName("DOC_TYPE_ID")
    private Integer docTypeId;
    /**
     * Stored as text exactly as received; nothing here checks its format.
     */
    @Expose
    @SerializedName("ALFERSCO_ID")
    private String alferscoId;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON token: a number becomes a Double
     * (2048 comes back as 2048.0), a string stays a String, and a JSON null leaves it null.
     */
    @Expose
    @SerializedName("FILE_SIZE")
    private Object fileSize;
    @Expose
    @SerializedName("FILE_NAME")
    private String fileName;
    /**
     * Also Object, typed by the JSON token in the same way as fileSize, so callers must check the
     * runtime type before casting.
     */
    @Expose
    @SerializedName("REMARKS")
    private Object remarks;
    @Expose
    @SerializedName("VERSION")
    private Integer version;
    @Expose
    @SerializedName("DOCUMENT_NAME")
    private String documentName;
    /**
     * Kept as raw text; no date parsing happens here, so format handling is left to whoever reads
     * it.
     */
    @Expose
    @SerializedName("PUBLICATION_DATE")
    private String publicationDate;
    @Expose
    @SerializedName("URL")
    private String url;

    /**
     * 
     * @return
     *     The documentId
     */
    public Integer getDOCUMENTID() {
        // Gson binds to the field, not to this getter, so renaming the accessor does not change
        // the JSON mapping.
        return documentId;
    }

    /**
     * 
     * @param documentId
     *     The DOCUMENT_ID
     */
    public void setDOCUMENTID(Integer documentId) {
        this.documentId = documentId;
    }

    /**
     * 
     * @return
     *     The docTypeId
     */
    public Integer getDOCTYPEID() {
        return docTypeId;
    }

    /**
     * 
     * @param docTypeId
     *     The DOC_TYPE_ID
     */
    public void setDOCTYPEID(Integer docTypeId) {
        this.docTypeId = docTypeId;
    }

    /**
     * 
     * @return
     *     The alferscoId
     */
    public String getALFERSCOID() {
        return alferscoId;
    }

    /**
     * 
     * @param alferscoId
     *     The ALFERSCO_ID
     */
    public void setALFERSCOID(String alferscoId) {
        this.alferscoId = alferscoId;
    }

    /**
     * 
     * @return
     *     The fileSize
     */
    public Object getFILESIZE() {
        // Returns whatever runtime type Gson produced or a setter stored; for numbers that is a
        // Double, not an Integer.
        return fileSize;
    }

    /**
     * 
     * @param fileSize
     *     The FILE_SIZE
     */
    public void setFILESIZE(Object fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * 
     * @return
     *     The fileName
     */
    public String getFILENAME() {
        return fileName;
    }

    /**
     * 
     * @param fileName
     *     The FILE_NAME
     */
    public void setFILENAME(String fileName) {
        this.fileName = fileName;
    }

    /**
     * 
     * @return
     *     The remarks
     */
    public Object getREMARKS() {
        return remarks;
    }

    /**
     * 
     * @param remarks
     *     The REMARKS
     */
    public void setREMARKS(Object remarks) {
        this.remarks = remarks;
    }

    /**
     * 
     * @return
     *     The version
     */
    public Integer getVERSION() {
        return version;
    }

    /**
     * 
     * @param version
     *     The VERSION
     */
    public void setVERSION(Integer version) {
        this.version = version;
    }

    /**
     * 
     * @return
     *     The documentName
     */
    public String getDOCUMENTNAME() {
        return documentName;
    }

    /**
     * 
     * @param documentName
     *     The DOCUMENT_NAME
     */
    public void setDOCUMENTNAME(String documentName) {
        this.documentName = documentName;
    }

    /**
     * 
     * @return
     *     The publicationDate
     */
    public String getPUBLICATIONDATE() {
        return publicationDate;
    }

    /**
     * 
     * @param publicationDate
     *     The PUBLICATION_DATE
     */
    public void setPUBLICATIONDATE(String publicationDate) {
        this.publicationDate = publicationDate;
    }

    /**
     * 
     * @return
     *     The url
     */
    public String getURL() {
        return url;
    }

    /**
     * 
     * @param url
     *     The URL
     */
    public void setURL(String url) {
        this.url = url;
    }

}
