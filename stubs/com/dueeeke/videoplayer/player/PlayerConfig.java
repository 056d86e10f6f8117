// Stand-in for the DKPlayer 2.x PlayerConfig (not served by any registry here). Cache and MediaCodec choices have no
// counterpart in the platform VideoView that plays here; they are kept only as settings.
package com.dueeeke.videoplayer.player;

public class PlayerConfig {
    public final boolean isLooping;
    public final boolean enableCache;
    public final boolean enableMediaCodec;

    private PlayerConfig(Builder builder) {
        isLooping = builder.isLooping;
        enableCache = builder.enableCache;
        enableMediaCodec = builder.enableMediaCodec;
    }

    public static class Builder {
        private boolean isLooping;
        private boolean enableCache;
        private boolean enableMediaCodec;

        public Builder setLooping() {
            isLooping = true;
            return this;
        }

        public Builder enableCache() {
            enableCache = true;
            return this;
        }

        public Builder enableMediaCodec() {
            enableMediaCodec = true;
            return this;
        }

        public PlayerConfig build() { return new PlayerConfig(this); }
    }
}
