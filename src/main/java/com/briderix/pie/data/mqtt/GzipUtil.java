/*
 * Compresses and expands gzip data in memory, for byte arrays and for strings. The string forms
 * wrap the byte forms. compress(String) turns the gzip bytes into a String with ISO-8859-1, which
 * maps each byte to exactly one char. uncompress(String) reverses that mapping with the same
 * charset before expanding. The byte methods print and swallow any exception and return null.
 */
package com.briderix.pie.data.mqtt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * gzip 工具类
 */
public class GzipUtil {

    /**
     * 默认字符串编码 ISO-8859-1
     */
    public static final String DEFAULT_ENCODING = "ISO-8859-1";
    /**
     * 字节buff大小
     */
    private static final int BUFF_SIZE = 1024;

    /**
     * 压缩数据
     *
     * @param data - 源数据
     * @return byte[] - 压缩后数据
     */
    public static byte[] compress(byte[] data) {
        byte[] b = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(bos);
            gzip.write(data);
            // Closing the gzip stream finishes it, writing the last deflated data and the trailer.
            // Only after that does toByteArray see a complete stream; reading bos earlier would
            // give truncated output.
            close(gzip);
            b = bos.toByteArray();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return b;
    }

    /**
     * 解压数据
     *
     * @param data - 压缩数据
     * @return byte[] - 解压后数据
     */
    public static byte[] uncompress(byte[] data) {
        ByteArrayOutputStream bos = null;
        GZIPInputStream gzip = null;
        byte[] b = null;
        try {
            bos = new ByteArrayOutputStream();
            ByteArrayInputStream bis = new ByteArrayInputStream(data);
            // The constructor reads the gzip header at once, so input that is not gzip fails here
            // and the method returns null.
            gzip = new GZIPInputStream(bis);
            byte[] buf = new byte[BUFF_SIZE];
            int len;
            // read returns -1 at end of stream; copying in 1024-byte chunks handles input of any
            // size.
            while ((len = gzip.read(buf)) >= 0) {
                bos.write(buf, 0, len);
            }
            b = bos.toByteArray();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            close(bos);
            close(gzip);
        }
        return b;
    }

    /**
     * 关闭流
     *
     * @param closeable - 流
     */
    private static void close(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 压缩字符串
     *
     * @param source - 需要压缩的字符串
     * @return String - 压缩后字符串
     * @throws Exception io异常
     */
    public static String compress(String source) throws Exception {
        byte[] b = GzipUtil.compress(source.getBytes());
        return new String(b, DEFAULT_ENCODING);
    }

    /**
     * 解压字符串
     *
     * @param source - 源字符串
     * @return String - 解压后字符串
     */
    public static String uncompress(String source) {
        byte[] b = source.getBytes(StandardCharsets.ISO_8859_1);
        return new String(GzipUtil.uncompress(b));
    }
}
