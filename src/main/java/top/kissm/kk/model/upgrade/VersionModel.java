/*
 * Latest-version reply; url is the path of the package to download.
 */
package top.kissm.kk.model.upgrade;

public class VersionModel {
    public String version;
    public String url;
}
