package com.raldador.hbyxhapp.viewmodel;

import androidx.annotation.Nullable;

/**
 * One-shot LiveData content: {@link #getContentIfNotHandled()} hands it out once, so a
 * re-delivered event (e.g. after a configuration change) is not handled twice.
 */
public class XNSTEvent<T> {

    private final T content;

    private boolean hasBeenHandled = false;

    public XNSTEvent(T content) {
        this.content = content;
    }

    /**
     * Returns the content the first time, then null.
     */
    @Nullable
    public synchronized T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    /**
     * Returns the content whether or not it has been handled.
     */
    public T peekContent() {
        return content;
    }
}
