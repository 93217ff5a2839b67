/*
 * Stand-in, not the SDK: a plain replacement for the sign-in and billing service that no registry
 * serves, with only what UCGameSdk and its listeners use. See README.md.
 */
package cn.uc.gamesdk;

/** Declared by createFloatButton; this stand-in has no screen that could fail to make a button. */
public class UCFloatButtonCreateException extends Exception {
}
