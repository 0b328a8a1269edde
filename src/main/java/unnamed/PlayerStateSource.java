/*
 * Declares queries for a player's timeline and its loading, ad and ready state.
 */
package unnamed;

public interface PlayerStateSource extends PlayerStateListener {
    PlaybackTimeline getTimeline();

    boolean isLoading();

    boolean isPlayingAd();

    boolean isReady();
}
