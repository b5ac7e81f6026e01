/*
 * File deletion helpers, plus an empty FileProvider subclass that can be registered under its own
 * class name. deleteDirectory walks a tree depth first, removing files through deleteFile and
 * subdirectories through itself. It stops at the first failure and deletes the directory itself
 * last.
 */
package com.briderix.arch.common;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileProviderUtils {

    public static class CommonFileProvider extends FileProvider {

    }

    public static boolean deleteFile(String fileName) {
        File file = new File(fileName);
        // Returns false, and touches nothing, when the path is missing or names a directory.
        return file.exists() && file.isFile() && file.delete();
    }

    public static boolean deleteDirectory(String path) {
        if (!path.endsWith(File.separator)) {
            path = path + File.separator;
        }
        File dirFile = new File(path);
        // A missing path, or a path that is a plain file, gives false.
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        File[] files = dirFile.listFiles();
        // listFiles returns null on an I/O error; that case is treated as an empty directory, and
        // deleting the directory is still attempted.
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    flag = deleteFile(files[i].getAbsolutePath());
                    if (!flag) {
                        break;
                    }
                } else if (files[i].isDirectory()) {
                    flag = deleteDirectory(files[i]
                            .getAbsolutePath());
                    if (!flag) {
                        break;
                    }
                }
            }
        }
        // After the first failure, the entries not yet visited and the directory itself are left
        // in place.
        if (!flag) {
            return false;
        }
        return dirFile.delete();
    }
}
