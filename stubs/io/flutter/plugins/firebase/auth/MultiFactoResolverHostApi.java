/*
 * Stand-in for the Firebase Auth plugin's multi-factor resolver host API: resolveSignIn answers
 * through a callback, and the Companion replies with [result] or the wrapped error.
 */
package io.flutter.plugins.firebase.auth;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;

public interface MultiFactoResolverHostApi {
    Companion Companion = new Companion();

    void resolveSignIn(List<Object> args, BiConsumer<Object, Throwable> done);

    final class Companion {
        public void b(MultiFactoResolverHostApi api, Object message, BasicMessageChannel.Reply reply) {
            try {
                api.resolveSignIn(GenerateInterfaces.Companion.args(message), (value, error) -> reply.reply(
                        error == null ? Collections.singletonList(value) : GenerateInterfaces.Companion.wrapError(error)));
            } catch (RuntimeException e) {
                reply.reply(GenerateInterfaces.Companion.wrapError(e));
            }
        }
    }
}
