// Stand-in for the UpdatePlugin library (org.lzh.framework.updatepluginlib, yjfnypeu, not served).
// Only the member the app overrides: fetches the raw update response for a CheckEntity.
package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.CheckEntity;

public abstract class CheckWorker {
    protected abstract String check(CheckEntity entity) throws Exception;
}
