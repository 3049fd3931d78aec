/*
 * Abstract handler whose subclasses turn a context and scope into a Result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract  class BaseHandler {
    public abstract Result handle(Context2 context, Scope scope);
}
