package app.store;

import java.util.Objects;

/**
 * Stand-in for an internal class of the Google data transport runtime, which the served library does not expose under this name:
 * one metadata name and value of a stored event; equal pairs are one entry.
 */
public class MetadataEntry {
    public final String key;
    public final String value;

    public MetadataEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MetadataEntry)) {
            return false;
        }
        MetadataEntry entry = (MetadataEntry) other;
        return Objects.equals(this.key, entry.key) && Objects.equals(this.value, entry.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.key, this.value);
    }
}
