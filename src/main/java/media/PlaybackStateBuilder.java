package media;

import androidx.media3.common.TrackSelectionParameters;

/**
 * A player's track selection parameters as the settings popup reads and rebuilds them: toBuilder()
 * starts from the current values, and the builder's calls change the overrides, the disabled track
 * types and the text preferences before build() gives the new parameters.
 */
public final class PlaybackStateBuilder {
    public final TrackSelectionParameters parameters;

    public PlaybackStateBuilder(TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }

    /** A builder holding these parameters. */
    public final Builder toBuilder() {
        return new Builder(this.parameters.buildUpon());
    }

    /** Changes a copy of the parameters, one setting per call. */
    public static final class Builder {
        public final TrackSelectionParameters.Builder builder;

        public Builder(TrackSelectionParameters.Builder builder) {
            this.builder = builder;
        }

        /** Drops the track overrides of one track type (a C.TRACK_TYPE_* value). */
        public final Builder clearOverrides(int trackType) {
            this.builder.clearOverridesOfType(trackType);
            return this;
        }

        /** Disables or enables one track type. */
        public final Builder setTypeDisabled(int trackType, boolean disabled) {
            this.builder.setTrackTypeDisabled(trackType, disabled);
            return this;
        }

        /** No preferred text language. */
        public final Builder clearTextLanguage() {
            this.builder.setPreferredTextLanguage(null);
            return this;
        }

        /** No preferred text role. */
        public final Builder clearTextRoles() {
            this.builder.setPreferredTextRoleFlags(0);
            return this;
        }

        /** No text selection flag is ignored. */
        public final Builder resetTextFlags() {
            this.builder.setIgnoredTextSelectionFlags(0);
            return this;
        }

        public final PlaybackStateBuilder build() {
            return new PlaybackStateBuilder(this.builder.build());
        }
    }
}
