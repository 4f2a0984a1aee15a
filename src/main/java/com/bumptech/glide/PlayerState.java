package com.bumptech.glide;

/** The page the full player's song pager last settled on; a swipe to another page plays that song. */
public final class PlayerState {
    public static int lastIndex = -1;

    private PlayerState() {
    }
}
