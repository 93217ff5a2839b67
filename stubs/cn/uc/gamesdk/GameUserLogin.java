/*
 * Stand-in, not the SDK: a plain replacement for the sign-in and billing service that no registry
 * serves, with only what UCGameSdk and its listeners use. See README.md.
 */
package cn.uc.gamesdk;

/**
 * The game's own account login, handed to login. The stand-in has no login screen, so it calls
 * nothing on it.
 */
public interface GameUserLogin {
}
