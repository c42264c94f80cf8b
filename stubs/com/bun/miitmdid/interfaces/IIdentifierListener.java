package com.bun.miitmdid.interfaces;

/** Stand-in for the MSA OAID SDK's IIdentifierListener (not served): receives the id supplier. */
public interface IIdentifierListener {
    void onSupport(IdSupplier idSupplier);
}
