/*
 * Holds one notification entry, an email's recipient, subject, body and creation time, decoded by
 * Gson into fields named by the upper-case keys, with getters and setters and no other logic.
 */
package com.evremex.ppmo.tender.model.tenders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationListItem implements Serializable
{

    /**
     * Negative values are valid for this identifier; only a change to it breaks reading previously
     * serialized instances.
     */
    private static final long serialVersionUID = -1481455919563940674L;

    /**
     * Boxed Integer, null when the key is absent; a non-integral or out-of-range number makes
     * decoding of the payload fail.
     */
    @Expose
    @SerializedName("ID")
    private Integer id;
    /**
     * Recipient text is stored exactly as sent, whether it holds one address or several; nothing
     * here splits or checks it.
     */
    @Expose
    @SerializedName("EMAIL_TO")
    private String emailTo;
    @Expose
    @SerializedName("EMAIL_SUB")
    private String emailSub;
    @Expose
    @SerializedName("EMAIL_BODY")
    private String emailBody;
    /**
     * Creation time stays a string; parsing and time zone handling are left to callers.
     */
    @Expose
    @SerializedName("CREATED_ON")
    private String createdOn;

    /**
     * 
     * @return
     *     The id
     */
    public Integer getID() {
        return id;
    }

    /**
     * 
     * @param id
     *     The ID
     */
    public void setID(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The emailTo
     */
    public String getEMAILTO() {
        return emailTo;
    }

    /**
     * 
     * @param emailTo
     *     The EMAIL_TO
     */
    public void setEMAILTO(String emailTo) {
        this.emailTo = emailTo;
    }

    /**
     * 
     * @return
     *     The emailSub
     */
    public String getEMAILSUB() {
        return emailSub;
    }

    /**
     * 
     * @param emailSub
     *     The EMAIL_SUB
     */
    public void setEMAILSUB(String emailSub) {
        this.emailSub = emailSub;
    }

    /**
     * 
     * @return
     *     The emailBody
     */
    public String getEMAILBODY() {
        return emailBody;
    }

    /**
     * 
     * @param emailBody
     *     The EMAIL_BODY
     */
    public void setEMAILBODY(String emailBody) {
        this.emailBody = emailBody;
    }

    /**
     * 
     * @return
     *     The createdOn
     */
    public String getCREATEDON() {
        return createdOn;
    }

    /**
     * 
     * @param createdOn
     *     The CREATED_ON
     */
    public void setCREATEDON(String createdOn) {
        this.createdOn = createdOn;
    }

}
