/*
 * The app's launcher activity: on the Flutter host it wires the connectivity method and event
 * channels to one ConnectivityProvider and lets the stream handler hear connectivity broadcasts.
 */
package net.ixrino;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

import netinfo.ConnectivityProvider;

public class MainActivity extends FlutterActivity {
    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        ConnectivityProvider provider = new ConnectivityProvider((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));
        new MethodChannel(flutterEngine.getDartExecutor(), "net.ixrino/connectivity").setMethodCallHandler(new ConnectivityMethodHandler(provider));
        ConnectivityStreamHandler streamHandler = new ConnectivityStreamHandler(provider);
        new EventChannel(flutterEngine.getDartExecutor(), "net.ixrino/connectivity_status").setStreamHandler(streamHandler);
        registerReceiver(streamHandler, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
