/*
 * Menu entry holding a title, icon id, web URL and MenuType; Lombok generates accessors and
 * constructors.
 */
package com.evremex.ppmo.tender.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MenuItem {
    public String menuTitle;
    public int drawableId;
    public String externalWebUrl;
    public MenuType menuType;
}
