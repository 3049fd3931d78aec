/*
 * Decides whether a value read through a ValueAccessor passes an optional type test and then an
 * optional ActionTarget predicate. The Builder stores one type test, where the last of assignable,
 * exactType or instance called wins, plus an optional target; matches applies the type test first
 * and consults the target only when that test passes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class ArgumentMatcher
{
    private TypeMatcher matcher;
    
    private ActionTarget target;
    
    public static final class Builder
    {
        /**
         * Builder mutates this single instance, so every build call returns the same object and
         * later builder calls still change it.
         */
        private final ArgumentMatcher matcher = new ArgumentMatcher();
        
        public Builder assignable(final Class<?> aClass) {
            this.matcher.matcher = new AssignableMatcher(aClass);
            return this;
        }
        
        public Builder exactType(final Class<?> aClass) {
            this.matcher.matcher = new ExactTypeMatcher(aClass);
            return this;
        }
        
        public Builder instance(final Class<?> aClass) {
            this.matcher.matcher = new InstanceMatcher(aClass);
            return this;
        }
        
        public Builder withTarget(final ActionTarget aActionTarget) {
            this.matcher.target = aActionTarget;
            return this;
        }
        
        public ArgumentMatcher build() {
            return this.matcher;
        }
    }
    
    /**
     * With neither a type test nor a target set, every value matches; otherwise the target's
     * boolean result decides.
     */
    public final boolean matches(final ValueAccessor value, final Context2 context, final Scope container, final List<Object> extraArgs) {
        if (this.matcher != null && !this.matcher.accepts(value)) {
            return false;
        }
        if (this.target != null) {
            // The copy lets the value be inserted as argument 0 without altering the caller's
            // extraArgs list.
            final List<Object> args = new ArrayList<Object>(extraArgs);
            args.add(0, value);
            return this.target.execute(context, container, args).asBoolean();
        }
        return true;
    }
    
    static final class AssignableMatcher extends TypeMatcher
    {
        AssignableMatcher(final Class<?> type) {
            super(type);
        }
        
        @Override
        public boolean accepts(final ValueAccessor value) {
            // Tests the field's declared type, so a field declared as a subclass of the type
            // passes whatever its runtime value.
            return this.getType().isAssignableFrom(value.getField().getType());
        }
    }
    
    static final class InstanceMatcher extends TypeMatcher
    {
        InstanceMatcher(final Class<?> type) {
            super(type);
        }
        
        @Override
        boolean accepts(final ValueAccessor value) {
            // Tests the runtime value instead; a null value always fails.
            return this.getType().isInstance(value.getValue());
        }
    }
    
    static final class ExactTypeMatcher extends TypeMatcher
    {
        ExactTypeMatcher(final Class<?> type) {
            super(type);
        }
        
        @Override
        public boolean accepts(final ValueAccessor value) {
            // Requires the declared type to equal the type, so a subclass-typed field fails here.
            return this.getType().equals(value.getField().getType());
        }
    }
    
    abstract static class TypeMatcher
    {
        private Class<?> type;
        
        TypeMatcher(final Class<?> type) {
            this.type = type;
        }
        
        abstract boolean accepts(final ValueAccessor value);
        
        final Class<?> getType() {
            return this.type;
        }
    }
}
