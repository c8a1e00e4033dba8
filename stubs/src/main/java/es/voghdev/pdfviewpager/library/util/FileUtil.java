/*
 * Stand-in for pdfviewpager's FileUtil (es.voghdev.pdfviewpager.library.util), which is not served.
 */
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {

    /** The last part of the URL's path: the name a downloaded file is kept under. */
    public static String extractFileNameFromURL(String url) {
        String path = url.split("[?#]", 2)[0];
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
