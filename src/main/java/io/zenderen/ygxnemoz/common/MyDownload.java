/*
 * Subclass of i_2 whose onCreate only defers to the superclass.
 */
package io.zenderen.ygxnemoz.common;

import m6.i_2;

public class MyDownload extends i_2 {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
