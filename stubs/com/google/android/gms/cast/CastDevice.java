package com.google.android.gms.cast;

import android.os.Parcelable;

import java.util.List;

/**
 * Stand-in for the Google Cast device description (the Cast SDK is not served): the values a
 * receiver reports about itself; with no cast device found, none is ever made from a real one.
 */
public class CastDevice {
    private final String deviceId;
    private final String hostAddress;
    /** The receiver's name as it shows it to the user. */
    public final String friendlyName;
    private final String modelName;
    private final String deviceVersion;
    private final int servicePort;
    private final List<?> icons;
    private final int capabilities;
    private final int status;
    private final String serviceInstanceName;
    private final String receiverMetricsId;
    private final int rcnEnabledStatus;
    private final String hotspotBssid;
    private final byte[] ipLowestTwoBytes;
    private final String cloudDeviceId;
    private final boolean isCloudOnlyDevice;
    private final Parcelable deviceDetails;
    private final Integer extraState;
    private final Boolean extraFlag;

    /**
     * A device from the values of its parcel, in field order: ids, address, names, version, port,
     * icons, capabilities, status, service and metrics names, RCN status, hotspot, address bytes,
     * cloud id and cloud-only flag, then the device details and the two optional values.
     */
    public CastDevice(String deviceId, String hostAddress, String friendlyName, String modelName, String deviceVersion, int servicePort, List<?> icons, int capabilities, int status, String serviceInstanceName, String receiverMetricsId, int rcnEnabledStatus, String hotspotBssid, byte[] ipLowestTwoBytes, String cloudDeviceId, boolean isCloudOnlyDevice, Parcelable deviceDetails, Integer extraState, Boolean extraFlag) {
        this.deviceId = deviceId;
        this.hostAddress = hostAddress;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.deviceVersion = deviceVersion;
        this.servicePort = servicePort;
        this.icons = icons;
        this.capabilities = capabilities;
        this.status = status;
        this.serviceInstanceName = serviceInstanceName;
        this.receiverMetricsId = receiverMetricsId;
        this.rcnEnabledStatus = rcnEnabledStatus;
        this.hotspotBssid = hotspotBssid;
        this.ipLowestTwoBytes = ipLowestTwoBytes;
        this.cloudDeviceId = cloudDeviceId;
        this.isCloudOnlyDevice = isCloudOnlyDevice;
        this.deviceDetails = deviceDetails;
        this.extraState = extraState;
        this.extraFlag = extraFlag;
    }
}
