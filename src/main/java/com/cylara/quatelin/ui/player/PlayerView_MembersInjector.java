package com.cylara.quatelin.ui.player;

import com.adobe.mediacore.MediaPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerView_MembersInjector implements MembersInjector<PlayerView> {
  private final Provider<MediaPlayer> playerProvider;

  public PlayerView_MembersInjector(
      Provider<MediaPlayer> playerProvider) {
    this.playerProvider = playerProvider;
  }

  public static MembersInjector<PlayerView> create(
      Provider<MediaPlayer> playerProvider) {
    return new PlayerView_MembersInjector(playerProvider);
  }

  @Override
  public void injectMembers(PlayerView instance) {
    injectPlayer(instance, playerProvider.get());
  }

  public static void injectPlayer(PlayerView instance, MediaPlayer player) {
    instance.player = player;
  }
}
