// Stand-in for the MSA OAID SDK IIdentifierListener (vendor aar, not served).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
