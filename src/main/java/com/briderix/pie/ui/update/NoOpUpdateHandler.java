package com.briderix.pie.ui.update;

public class NoOpUpdateHandler extends org.lzh.framework.updatepluginlib.a.g {

    @Override
    protected boolean a() {
        return false;
    }

    @Override
    protected void b() {
        return;
    }
}
