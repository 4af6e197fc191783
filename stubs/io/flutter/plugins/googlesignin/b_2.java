/*
 * Stand-in for the Google Sign-In plugin's pending call state: the two results a sign-in call
 * answers through.
 */
package io.flutter.plugins.googlesignin;

import io.flutter.plugin.common.MethodChannel;

public class b_2 {
    public MethodChannel.Result a;
    public MethodChannel.Result b;
}
