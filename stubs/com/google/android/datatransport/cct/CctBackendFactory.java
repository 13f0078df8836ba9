package com.google.android.datatransport.cct;

/**
 * Stand-in for the data-transport library's Clearcut backend factory (datatransport is not
 * served): the type that backend classes named in the manifest's metadata must extend.
 */
public class CctBackendFactory {

    public CctBackendFactory() {
    }
}
