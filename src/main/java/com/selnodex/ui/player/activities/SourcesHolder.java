package com.selnodex.ui.player.activities;

/**
 * The target of DispatchObserver kind 14: it leads back to the player whose sources list shows the
 * delivered pages (observer, its owner, the owner's holder, the player).
 */
public final class SourcesHolder {

    public final SourcesObserver observer;

    public SourcesHolder(SourcesObserver observer) {
        this.observer = observer;
    }

    public static final class SourcesObserver {
        public final SourcesOwner owner;

        public SourcesObserver(SourcesOwner owner) {
            this.owner = owner;
        }
    }

    public static final class SourcesOwner {
        public final PlayerHolder holder;

        public SourcesOwner(PlayerHolder holder) {
            this.holder = holder;
        }
    }

    public static final class PlayerHolder {
        public final EasyPlexMainPlayer player;

        public PlayerHolder(EasyPlexMainPlayer player) {
            this.player = player;
        }
    }
}
