package com.briderix.pie.ui.update;

import org.lzh.framework.updatepluginlib.a.n;

public class ForceUpdateChecker extends n {
    @Override
    public boolean a(org.lzh.framework.updatepluginlib.d.b_2 updateInfo) {
        return !updateInfo.b();
    }
    @Override
    public boolean a() {
        return true;
    }
    @Override
    public boolean b() {
        return true;
    }
}
