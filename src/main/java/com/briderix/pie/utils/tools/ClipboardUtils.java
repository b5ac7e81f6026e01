/*
 * Puts a string on the system clipboard as plain text with no label and then shows a short
 * confirmation toast. It therefore needs a context and thread that can show a Toast.
 */
package com.briderix.pie.utils.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/**
 * 复制到剪切板的逻辑
 */

public class ClipboardUtils {
    public static void copyToClipboard(String content, Context context){
        //获取剪贴板管理器
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, content);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        Toast.makeText(context,"复制成功",Toast.LENGTH_SHORT).show();
    }
}
