// Stands in for expo-file-system's UploadTaskOptions record.
package expo.modules.filesystem;

import java.util.Map;

public class UploadTaskOptions {
    private Map headers;
    private String httpMethod = "POST";
    private UploadType uploadType = UploadType.BINARY_CONTENT;
    private String fieldName;
    private String mimeType;
    private Map parameters;

    public Map getHeaders() { return headers; }
    public void setHeaders(Map value) { headers = value; }
    public String getHttpMethod() { return httpMethod; }
    public void setHttpMethod(String value) { httpMethod = value; }
    public UploadType getUploadType() { return uploadType; }
    public void setUploadType(UploadType value) { uploadType = value; }
    public String getFieldName() { return fieldName; }
    public void setFieldName(String value) { fieldName = value; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String value) { mimeType = value; }
    public Map getParameters() { return parameters; }
    public void setParameters(Map value) { parameters = value; }
}
