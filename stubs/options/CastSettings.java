/*
 * Holds eighteen cast options as public final fields, set once by the constructor in its parameter
 * order; the two lists are stored as the same objects passed in, so later changes to them show
 * through here.
 */
package options;

import java.util.ArrayList;

import app.parcel.LaunchSettings;

import media.MediaSettings;

/**
 * Stand-in for a class of the Google Cast framework (the cast options), which no registry serves:
 * only the members the program calls. Holds the options MultiTypeCreator kind 10 reads from parcel
 * fields 2 to 20, in the order of its constructor.
 */
public final class CastSettings {
    public final String saveImageFile;
    public final ArrayList stringList;
    public final boolean stopOnDisconnect;
    public final LaunchSettings launchSettings;
    public final boolean resumeSaved;
    public final MediaSettings mediaSettings;
    public final boolean volumeEnabled;
    public final double volumeStep;
    public final boolean shareEnabled;
    public final boolean sessionEnabled;
    public final boolean outputEnabled;
    public final ArrayList extraList;
    public final boolean remoteEnabled;
    public final boolean transferEnabled;
    public final ToggleSetting toggleSetting;
    public final LevelSetting levelSetting;
    public final boolean syncEnabled;
    public final boolean routeEnabled;

    public CastSettings(String saveImageFile, ArrayList stringList, boolean stopOnDisconnect, LaunchSettings launchSettings,
            boolean resumeSaved, MediaSettings mediaSettings, boolean volumeEnabled, double volumeStep, boolean shareEnabled,
            boolean sessionEnabled, boolean outputEnabled, ArrayList extraList, boolean remoteEnabled, boolean transferEnabled,
            ToggleSetting toggleSetting, LevelSetting levelSetting, boolean syncEnabled, boolean routeEnabled) {
        this.saveImageFile = saveImageFile;
        this.stringList = stringList;
        this.stopOnDisconnect = stopOnDisconnect;
        this.launchSettings = launchSettings;
        this.resumeSaved = resumeSaved;
        this.mediaSettings = mediaSettings;
        this.volumeEnabled = volumeEnabled;
        this.volumeStep = volumeStep;
        this.shareEnabled = shareEnabled;
        this.sessionEnabled = sessionEnabled;
        this.outputEnabled = outputEnabled;
        this.extraList = extraList;
        this.remoteEnabled = remoteEnabled;
        this.transferEnabled = transferEnabled;
        this.toggleSetting = toggleSetting;
        this.levelSetting = levelSetting;
        this.syncEnabled = syncEnabled;
        this.routeEnabled = routeEnabled;
    }
}
