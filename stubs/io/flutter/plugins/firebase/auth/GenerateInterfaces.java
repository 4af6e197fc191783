/*
 * Stand-in for the Firebase Auth plugin's host API of the Flutter message channel: the API takes
 * the decoded argument list, and the Companion answers with [result] or [code, message, details].
 */
package io.flutter.plugins.firebase.auth;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public interface GenerateInterfaces {
    Companion Companion = new Companion();

    Object handle(List<Object> args) throws Exception;

    final class Companion {
        public void a(GenerateInterfaces api, Object message, BasicMessageChannel.Reply reply) {
            List<Object> wrapped;
            try {
                wrapped = Collections.singletonList(api.handle(args(message)));
            } catch (Throwable t) {
                wrapped = wrapError(t);
            }
            reply.reply(wrapped);
        }

        static List<Object> args(Object message) {
            return message instanceof List ? (List<Object>) message : new ArrayList<>();
        }

        static List<Object> wrapError(Throwable t) {
            return Arrays.asList(t.getClass().getSimpleName(), t.getMessage(), String.valueOf(t.getCause()));
        }
    }
}
