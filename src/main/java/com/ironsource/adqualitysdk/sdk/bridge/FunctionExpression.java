package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FunctionExpression extends Expression {
    private Expression[] arguments;
    private String functionName;

    public FunctionExpression(String str, List<Expression> list, Metadata metadata) {
        super(metadata);
        this.functionName = StringPool.intern(str);
        this.arguments = new Expression[list.size()];
        list.toArray(this.arguments);
    }

    final String getFunctionName() {
        String str;
        int i = stepB + 33;
        stepA = i % 128;
        if (i % 2 == 0) {
            str = this.functionName;
            int i2 = 13 / 0;
        } else {
            str = this.functionName;
        }
        return str;
    }

    final Expression[] getArguments() {
        int i = stepA + 77;
        int i1 = stepB = i % 128;
        int i2 = i % 2;
        Expression[] expressionArr = this.arguments;
        int i3 = i1 + 117;
        stepA = i3 % 128;
        int i4 = i3 % 2;
        return expressionArr;
    }

    @Override
    public Result evaluate(Context2 context2, Scope scope) {
        int i = stepB + 61;
        stepA = i % 128;
        List<Object> evaluateArguments;
        if (i % 2 == 0) {
            evaluateArguments = evaluateArguments(context2, scope);
            String functionName2 = getFunctionName();
            char alpha = (char) (25264 - Color.alpha(1));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            StringBuilder sb = new StringBuilder();
            sb.append(mixCharsWithKey(alpha, "\u0000\u0000\u0000\u0000", "", -519197544 - (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1), "").intern());
            if (functionName2.equals(sb.toString())) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(mixCharsWithKey((char) (11633 - ((byte) KeyEvent.getModifierMetaStateMask())), "\u0000\u0000\u0000\u0000", "", Color.argb(0, 0, 0, 0), "").intern());
                sb2.append(scope.getName());
                DebugLog.log(sb2.toString(), String.valueOf(evaluateArguments.get(0)));
                Result result = new Result(null);
                int i2 = stepB + 7;
                stepA = i2 % 128;
                int i3 = i2 % 2;
                return result;
            }
        } else {
            evaluateArguments = evaluateArguments(context2, scope);
            String functionName3 = getFunctionName();
            char alpha2 = (char) (Color.alpha(0) + 13834);
            long elapsedRealtime2 = SystemClock.elapsedRealtime();
            StringBuilder sb3 = new StringBuilder();
            sb3.append(mixCharsWithKey(alpha2, "\u0000\u0000\u0000\u0000", "", -519197544 - (elapsedRealtime2 < 0 ? -1 : elapsedRealtime2 == 0 ? 0 : 1), "").intern());
            if (functionName3.equals(sb3.toString())) {
                StringBuilder sb4 = new StringBuilder();
                sb4.append(mixCharsWithKey((char) (11633 - ((byte) KeyEvent.getModifierMetaStateMask())), "\u0000\u0000\u0000\u0000", "", Color.argb(0, 0, 0, 0), "").intern());
                sb4.append(scope.getName());
                DebugLog.log(sb4.toString(), String.valueOf(evaluateArguments.get(0)));
                Result result2 = new Result(null);
                int i3 = stepB + 7;
                stepA = i3 % 128;
                int i4 = i3 % 2;
                return result2;
            }
        }
        try {
            Result invokeResult = ((ActionTarget) context2.getFunction(getFunctionName())).invoke(context2, scope, evaluateArguments);
            return new Result(invokeResult);
        } catch (Exception e) {
            if (scope.getFunctions().find(getFunctionName()) != null) {
                return scope.getFunctions().find(getFunctionName()).invoke(context2, scope, evaluateArguments).withReturnFlag(false);
            }
            FallbackHandler fallbackHandler = scope.getFallbackHandler();
            String functionName4 = getFunctionName();
            scope.prepareFallback();
            Object handled = fallbackHandler.handle(scope, functionName4, evaluateArguments, context2);
            return new Result(handled);
        }
    }

    final List<Object> evaluateArguments(Context2 context2, Scope scope) {
        ArrayList arrayList = new ArrayList();
        int i = stepA + 75;
        stepB = i % 128;
        int i1 = i % 2;
        for (Expression expression : this.arguments) {
            int i2 = stepA + 57;
            stepB = i2 % 128;
            int i3 = i2 % 2;
            arrayList.add(expression.resolve(context2, scope).getValue());
        }
        return arrayList;
    }

    @Override
    public String toString() {
        int i = stepB + 43;
        stepA = i % 128;
        int i2 = i % 2;
        Expression[] expressionArr = this.arguments;
        String formatCall = formatCall(expressionArr);
        int i3 = stepB + 83;
        stepA = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return formatCall;
    }

    String formatCall(Object[] objArr) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.functionName);
        sb.append(mixCharsWithKey((char) (Gravity.getAbsoluteGravity(0, 0) + 5741), "\u0000\u0000\u0000\u0000", "", -805696238 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), "").intern());
        sb.append(joinItems(objArr));
        sb.append(mixCharsWithKey((char) (ExpandableListView.getPackedPositionType(0) + 38767), "\u0000\u0000\u0000\u0000", "", View.combineMeasuredStates(0, 0) - 1098789102, "").intern());
        String sb2 = sb.toString();
        int i = stepA + 13;
        stepB = i % 128;
        if (i % 2 == 0) {
            return sb2;
        }
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            int i = stepB + 125;
            stepA = i % 128;
            int i1 = i % 2;
            return true;
        }
        if (obj != null) {
            int i2 = stepA + 7;
            stepB = i2 % 128;
            i2 %= 2;
            if (i2 != 0) {
                obj.getClass();
                ((FunctionExpression) null).superHashCode();
                throw null;
            } else if (getClass() == obj.getClass()) {
                FunctionExpression functionExpression = (FunctionExpression) obj;
                if (!this.functionName.equals(functionExpression.functionName)) {
                    int i3 = stepA + 87;
                    stepB = i3 % 128;
                    int i4 = i3 % 2;
                    return false;
                }
                return Arrays.equals(this.arguments, functionExpression.arguments);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = stepB;
        int i2 = i + 31;
        int i3 = i2 % 128;
        stepA = i3;
        if (i2 % 2 == 0) {
            throw null;
        }
        String str = this.functionName;
        int hashCode;
        if (str != null) {
            i += 105;
            stepA = i % 128;
            int i4 = i % 2;
            hashCode = str.hashCode();
        } else {
            i3 += 71;
            stepB = i3 % 128;
            int i5 = i3 % 2;
            hashCode = 0;
        }
        return (hashCode * 31) + Arrays.hashCode(this.arguments);
    }

    private static char keyChar = '\u708a';
    private static long keyLong = 0;
    private static int keyInt = 0;

    private static String mixCharsWithKey(char cipher, String seedAString, String seedBString, int key, String stringToMix) {
        char[] rawToMixChars = stringToMix != null ? stringToMix.toCharArray() : null;
        char[] seedAChars = (seedAString != null) ? seedAString.toCharArray() : null;
        char[] seedBChars = (seedBString != null) ? seedBString.toCharArray() : null;
        String mixedStr;
        synchronized (CipherState.lock) {
            char[] charA = seedBChars.clone();
            char[] charB = seedAChars.clone();
            charA[0] = (char) (cipher ^ charA[0]);
            charB[2] = (char) (charB[2] + key);

            int len = rawToMixChars.length;
            char[] mixed = new char[len];
            for (CipherState.index = 0; CipherState.index < len; CipherState.index++) {
                int a = (CipherState.index + 2) % 4;
                int b = (CipherState.index + 3) % 4;
                CipherState.charKey = (char) ((charA[CipherState.index % 4] * 32718 + charB[a]) % 65535);
                charB[b] = (char) ((charA[b] * 32718 + charB[a]) / 65535);
                charA[b] = CipherState.charKey;
                mixed[CipherState.index] = (char) (rawToMixChars[CipherState.index] ^ (charA[b] ^ keyLong) ^ keyInt ^ keyChar);
            }
            mixedStr = new String(mixed);
        }
        return mixedStr;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static int stepB = 0;
    private static int stepA = 1;
}
