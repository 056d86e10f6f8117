/*
 * A Serializable holder for a sub-page's user id, name and type, so it can be put into a Bundle.
 */
package com.jalvolin.myapplication.anchorhome.bean;

import java.io.Serializable;

public class AnchorSubPageBean implements Serializable {
    public String name;
    public String type;
    public String userId;

    /**
     * The arguments come in the order userId, name, type, which differs from the field order.
     */
    public AnchorSubPageBean(String userId, String name, String type) {
        this.name = name;
        this.type = type;
        this.userId = userId;
    }
}
