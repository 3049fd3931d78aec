/*
 * Runs a primary handler; if it throws anything, runs a fallback handler in a new context where
 * the caught Throwable is bound under the error variable's name. A missing handler yields an empty
 * Result. Equality and hashing cover all three fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class FallbackHandler extends BaseHandler {
    private FirstMatch primary;

    private FirstMatch fallback;
    private Variable errorInfo;

    public FallbackHandler(FirstMatch primary, FirstMatch fallback, Variable errorInfo) {
        this.primary = primary;
        this.fallback = fallback;
        this.errorInfo = errorInfo;
    }

    @Override
    public final Result handle(Context2 context2, Scope scope) {
        try {
            if (this.primary != null) {
                // The primary runs in a new Context2 built from the caller's context, not in the
                // caller's context itself.
                return this.primary.handle(new Context2(context2), scope);
            }
        } catch (Throwable t) {
            // Any Throwable from the primary, errors included, leads here; with no fallback the
            // failure is dropped and an empty Result is returned.
            if (this.fallback != null) {
                Map<String , Object> hashMap = new HashMap<String, Object>();

                if (this.errorInfo != null) {
                    // Without an errorInfo variable the fallback still runs, but its context has
                    // no entry for the throwable.
                    hashMap.put(StringPool.intern(this.errorInfo.getName()), t);
                }
                // Anything the fallback itself throws propagates to the caller.
                return this.fallback.handle(new Context2(hashMap, context2), scope);
            }
        }
        return new Result(null);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        FallbackHandler that = (FallbackHandler) object;

        if (primary != null ? !primary.equals(that.primary) : that.primary != null) {
            return false;
        }
        if (fallback != null ? !fallback.equals(that.fallback) : that.fallback != null) {
            return false;
        }
        return errorInfo != null ? errorInfo.equals(that.errorInfo) : that.errorInfo == null;

    }

    @Override
    public final int hashCode() {
        int PRIME = 31;
        int result = this.primary != null ? this.primary.hashCode() : 0;
        result = PRIME * result + (this.fallback != null ? this.fallback.hashCode() : 0);
        result = PRIME * result + (this.errorInfo != null ? this.errorInfo.hashCode() : 0);
        return result;
    }
}
