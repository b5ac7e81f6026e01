// Stand-in for Groupie (com.xwray.groupie), written from the app's callers. The raw Item lets
// Kotlin implementations declare either Item<*> or Item<SomeHolder>.
package com.xwray.groupie;

import android.view.View;

public interface OnItemClickListener {
    @SuppressWarnings("rawtypes")
    void onItemClick(Item item, View view);
}
