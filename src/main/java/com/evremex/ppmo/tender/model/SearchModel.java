package com.evremex.ppmo.tender.model;

import java.io.Serializable;

import lombok.Data;

/**
 * Search filters sent with the notice list request. A filter left unset goes out empty (or 0 for
 * category and method).
 */
@Data
public class SearchModel implements Serializable {
    public String title = "";
    public int category;
    public int method;
    public String pubDate = "";
    public String deadline = "";
    public String ifb = "";
}
