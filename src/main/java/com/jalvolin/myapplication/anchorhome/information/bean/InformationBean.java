/*
 * Serializable holder that pairs an anchor's detail response with a name string;
 * InformationViewModel.renderView reads its anchorDetail.
 */
package com.jalvolin.myapplication.anchorhome.information.bean;

import com.jalvolin.myapplication.data.RspAnchorDetail;

import java.io.Serializable;

public class InformationBean implements Serializable {
    public RspAnchorDetail anchorDetail;
    public String name;

}
