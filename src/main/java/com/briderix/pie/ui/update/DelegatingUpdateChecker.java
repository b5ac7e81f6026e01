package com.briderix.pie.ui.update;

import org.lzh.framework.updatepluginlib.a.n;

public class DelegatingUpdateChecker extends n {
    private final n delegate;
    public DelegatingUpdateChecker(n delegate) {
        this.delegate = delegate;
    }
    @Override
    public boolean a(org.lzh.framework.updatepluginlib.d.b_2 updateInfo) {
        return delegate.a(updateInfo);
    }
    @Override
    public boolean b() {
        return delegate.b();
    }
    @Override
    public boolean a() {
        return true;
    }
}
