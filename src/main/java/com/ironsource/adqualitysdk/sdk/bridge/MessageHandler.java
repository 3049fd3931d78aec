/*
 * One method takes a scope, name, arguments and context, returning any object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface MessageHandler {
    Object handle(Scope scope, String name, List<Object> args,
                  ExecutionContext context);
}
