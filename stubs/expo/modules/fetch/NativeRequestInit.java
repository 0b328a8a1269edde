// Stands in for expo-fetch's NativeRequestInit record.
package expo.modules.fetch;

import java.util.ArrayList;
import java.util.List;

public class NativeRequestInit {
    public NativeRequestCredentials credentials = NativeRequestCredentials.INCLUDE;
    public List headers = new ArrayList();
    public String method = "GET";
    public NativeRequestRedirect redirect = NativeRequestRedirect.FOLLOW;

    public NativeRequestCredentials getCredentials() { return credentials; }
    public List getHeaders() { return headers; }
    public String getMethod() { return method; }
    public NativeRequestRedirect getRedirect() { return redirect; }
}
