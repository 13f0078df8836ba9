package io.zenderen.zenderen.models;

/**
 * One cue of a video's subtitle: its start and end in milliseconds, the text, and the settings
 * line (e.g. "line:80%") that places it.
 */
public class SubtitleCue {

    public long startTime;
    public long endTime;
    public String text;
    public String settings;
}
