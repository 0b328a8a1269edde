// Stand-in for OkHttp's PublicSuffixDatabase: the wildcard label of its rules.
package okhttp3.internal.publicsuffix;

public final class PublicSuffixDatabase {
    public static final byte[] e = {'*'};
}
