/*
 * Sets a PlayerControlBar's player field, taking one value from the provider per injectMembers
 * call. The bar wires its listeners only if that value is non-null.
 */
package com.cylara.quatelin.ui.player;

import com.adobe.mediacore.MediaPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerControlBar_MembersInjector implements MembersInjector<PlayerControlBar> {
  private final Provider<MediaPlayer> playerProvider;

  public PlayerControlBar_MembersInjector(
      Provider<MediaPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<PlayerControlBar> create(
      Provider<MediaPlayer> playerProvider) {
    return new PlayerControlBar_MembersInjector(playerProvider);
  }

  @Override
  public void injectMembers(PlayerControlBar instance) {
    injectPlayer(instance, playerProvider.get());
  }

  /**
   * Writes the field directly, so the bar's player field must stay non-private.
   */
  public static void injectPlayer(PlayerControlBar instance, MediaPlayer player) {
    instance.player = player;
  }
}
