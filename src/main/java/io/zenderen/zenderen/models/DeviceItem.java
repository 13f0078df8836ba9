package io.zenderen.zenderen.models;

/**
 * One device the member has logged in on, as the device list reply gives it: its number, model
 * name, last login time, whether it is the device in use and whether it may be removed.
 */
public class DeviceItem {
    public int deviceNo;
    public String model;
    public String lastLogin;
    public boolean inUse;
    public boolean deleted;
}
