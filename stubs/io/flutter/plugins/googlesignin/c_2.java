/*
 * Stand-in for the Google Sign-In plugin's pending call state of a single-result call.
 */
package io.flutter.plugins.googlesignin;

import io.flutter.plugin.common.MethodChannel;

public class c_2 {
    public MethodChannel.Result a;
}
