/*
 * Request body for a list of LogCardPlay records. Its initializers read the domain and the stored
 * private key at construction, and the key is serialized as private.
 */
package io.zenderen.zenderen.models;

import prefs.PrefsWriter;

import app.player.ZenderenUrls;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogCardPlayRequest {
    String app = "ACME";
    String os = "a";
    String version = "";
    String lang = ZenderenUrls.domain;
    @SerializedName("private")
    String privatekey = PrefsWriter.getPrivateKey();

    private List<LogCardPlay> data;

    public LogCardPlayRequest(List<LogCardPlay> data) {
        this.data = data;
    }
}
