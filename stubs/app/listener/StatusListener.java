package app.listener;

import app.parcel.VolumeState;

/**
 * Stand-in for an internal class of the Google Cast framework, which no registry serves: only the
 * members the program calls. Told when the receiver's application metadata, volume level, active
 * input, standby state or running application changes.
 */
public interface StatusListener {

    /** The receiver application's metadata changed. */
    void onVolumeChanged(VolumeState metadata);

    /** The volume level or mute state changed. */
    void onLevelChanged();

    void onInputChanged(int activeInput);

    void onStandbyChanged(int standbyState);

    void onAppChanged();
}
