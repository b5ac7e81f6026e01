/*
 * An immutable value that Store emits, pairing a Status with optional data and an error. The
 * constructor is private, so the factories decide which fields are filled. An error source always
 * has null data, success and irrelevant sources never carry an error, and inProgress carries
 * neither.
 */
package com.briderix.arch.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

/**
 * One state of a loading stream: in progress, success with its data, error with its cause, or
 * irrelevant (data that is only a placeholder, such as a cached copy shown before the fresh one).
 */
public final class Source<T> {

    @NonNull
    public final Status status;
    @Nullable
    public final T data;
    @Nullable
    public final Throwable error;

    private Source(@NonNull Status status, @Nullable T data, @Nullable Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static <T> Source<T> success(@Nullable T data) {
        return new Source<>(Status.SUCCESS, data, null);
    }

    public static <T> Source<T> error(@NonNull Throwable error) {
        return new Source<>(Status.ERROR, null, error);
    }

    public static <T> Source<T> inProgress() {
        return new Source<>(Status.IN_PROGRESS, null, null);
    }

    public static <T> Source<T> irrelevant() {
        return new Source<>(Status.IRRELEVANT, null, null);
    }

    /**
     * Store uses this for cached data that is shown while the network request runs.
     */
    public static <T> Source<T> irrelevant(@Nullable T data) {
        return new Source<>(Status.IRRELEVANT, data, null);
    }

    /**
     * Maps a successful source with the mapper; any other state is passed on as it is, without
     * data.
     */
    public static <T, R> Source<R> success(@NonNull Source<T> source, @NonNull Function1<Source<T>, Source<R>> mapper) {
        // The mapper receives the whole source, not just its data. Any other state loses its data:
        // for example, an IRRELEVANT source that holds cached data comes out still IRRELEVANT, but
        // with data null.
        if (source.isSuccess()) {
            return mapper.invoke(source);
        }
        return new Source<>(source.status, null, source.error);
    }

    public boolean isSuccess() {
        return status == Status.SUCCESS;
    }

    public boolean isError() {
        return status == Status.ERROR;
    }

    public boolean isInProgress() {
        return status == Status.IN_PROGRESS;
    }

    public boolean isIrrelevant() {
        return status == Status.IRRELEVANT;
    }

    @NonNull
    @Override
    public String toString() {
        return "Source{" + status + ", data=" + data + ", error=" + error + '}';
    }
}
