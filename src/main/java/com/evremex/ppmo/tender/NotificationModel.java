package com.evremex.ppmo.tender;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class NotificationModel {

    public String subject;
    public String bodyMessage;

    public NotificationModel(){

    }
}
