/*
 * Compresses a file or folder into a zip archive with zip4j, optionally password-encrypted, and
 * returns the archive's path or null on a ZipException. compressToZip first lets resolveZipPath
 * choose the output path, which calls ensureParentDir to create missing directories. It then adds
 * either the source file, the whole folder, or the folder's direct children.
 */
package com.briderix.pie.ui.setting.help.upload;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import net.lingala.zip4j.model.ZipParameters;

public class ZipCompressor {

    /**
     * 将原文件压缩为 zip 文件
     * @param srcPath 原文件路径，可以是文件或文件夹，不能为空
     * @param zipPath 压缩文件路径，以分隔符结尾时视为输出目录，如未指定，则默认保存在原文件同级目录下
     * @param isRetainPath 是否保留原文件路径，true 为保留，false 为不保留
     * @param pwd 压缩密码，不加密时可以为空
     * @return 压缩后的 zip 文件路径，压缩失败时返回 null
     */
    public static String compressToZip(String srcPath, String zipPath, boolean isRetainPath, String pwd){
        File file = new File(srcPath);
        // Resolving the path also creates the output directories, before any zip4j call needs
        // them.
        String zipFilePath = resolveZipPath(file, zipPath);

        // 准备压缩参数
        ZipParameters parameters = new ZipParameters();
        parameters.setCompressionMethod(8);// 设置压缩方法
        parameters.setCompressionLevel(5);  // 设置压缩等级

        // A null or empty pwd leaves the archive unencrypted.
        if(!org.apache.commons.lang3.StringUtils.isEmpty(pwd)){
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(0);
            parameters.setPassword(pwd.toCharArray());
        }

        try {
            net.lingala.zip4j.core.ZipFile zipFile = new net.lingala.zip4j.core.ZipFile(zipFilePath);

            // 源文件是文件夹
            if(file.isDirectory()){
                // Without path retention, the folder's direct children are added so they sit at
                // the archive root. addFolder instead keeps the folder itself as the top-level
                // entry.
                if(!isRetainPath){
                    File[] subFiles = file.listFiles();
                    ArrayList<File> temp = new ArrayList<>();
                    Collections.addAll(temp, subFiles);
                    zipFile.addFiles(temp, parameters);
                }else{
                    zipFile.addFolder(file, parameters);
                }
            }

            // 源文件是文件
            else{
                zipFile.addFile(file, parameters);
            }

            // Reached only when every add succeeded; a ZipException skips it and the method
            // returns null.
            return zipFilePath;

        } catch (net.lingala.zip4j.exception.ZipException e) {
            e.printStackTrace();
        }

        return null;
    }

    private static String resolveZipPath(File src, String zipPath) {
        String res = "";

        if(org.apache.commons.lang3.StringUtils.isEmpty(zipPath)){  // 压缩输出目录为空，则默认保存在原文件同级目录下
            if(src.isDirectory()) {
                // With no zipPath, folder /data/logs becomes /data/logs.zip next to it.
                res = src.getParent() + File.separator + src.getName() + ".zip";
            }
            else {
                // The extension is cut at the last dot. A file name without a dot is used
                // whole.
                String fileNameExceptExtension = src.getName().lastIndexOf(".") < 0 ? src.getName() : src.getName().substring(0, src.getName().lastIndexOf("."));
                // File /data/a.log becomes /data/a.zip, and a dotless name such as /data/run
                // becomes /data/run.zip.
                res = src.getParent() + File.separator + fileNameExceptExtension + ".zip";
            }
        }else{  // 压缩输出目录不为空，则保存在指定的输出目录
            ensureParentDir(zipPath);
            if(zipPath.endsWith(File.separator)){
                // A path ending in the separator is a directory, so "/out/" with a.log gives
                // /out/a.zip. Folder names keep any dots, so logs.v2 gives /out/logs.v2.zip.
                String fileNameExceptExtension = src.isDirectory() || src.getName().lastIndexOf(".") < 0 ? src.getName() : src.getName().substring(0, src.getName().lastIndexOf("."));
                res = zipPath + fileNameExceptExtension + ".zip";
            }else {
                // Any other zipPath is used as the full archive path, unchanged.
                res = zipPath;
            }
        }

        return res;
    }

    private static void ensureParentDir(String zipPath) {
        File zipFile;
        // A trailing separator means zipPath is itself the directory. Otherwise the part before
        // the last separator is created, so /out/x.zip creates /out.
        if(zipPath.endsWith(File.separator)){
            zipFile = new File(zipPath);
        }else{
            zipFile = new File(zipPath.substring(0, zipPath.lastIndexOf(File.separator)));
        }

        if(!zipFile.exists()){
            zipFile.mkdirs();
        }
    }

}
