// Stand-in for com.zhihu.matisse.internal.entity.CaptureStrategy (com.zhihu.android:matisse,
// not served), written from the app's callers: where camera captures would be shared.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
