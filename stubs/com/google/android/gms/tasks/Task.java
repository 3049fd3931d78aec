// Stand-in for Google Play services' Task: the outcome of a call that the other stand-ins make
// finished (Tasks), with its listeners called on the main looper, as Play services calls them.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class Task<TResult> {
	private final TResult result;
	private final Exception exception;

	Task(TResult result, Exception exception) {
		this.result = result;
		this.exception = exception;
	}

	public boolean isComplete() {
		return true;
	}

	public boolean isSuccessful() {
		return exception == null;
	}

	public TResult getResult() {
		if (exception != null) {
			throw new IllegalStateException("The task failed", exception);
		}
		return result;
	}

	public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
		if (exceptionType.isInstance(exception)) {
			throw exceptionType.cast(exception);
		}
		return getResult();
	}

	public Exception getException() {
		return exception;
	}

	public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
		new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
		return this;
	}

	public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
		return addOnCompleteListener(listener);
	}
}
