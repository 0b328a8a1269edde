// Stands in for React Native's BlobModule: stores byte blobs in memory under random ids.
package com.facebook.react.modules.blob;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BlobModule {
    private final Map<String, byte[]> blobs = new HashMap<>();

    public String store(byte[] data) {
        String blobId = UUID.randomUUID().toString();
        blobs.put(blobId, data);
        return blobId;
    }

    /**
     * React Native reads size -1 as to the end.
     */
    public byte[] resolve(String blobId, int offset, int size) {
        byte[] data = blobs.get(blobId);
        return data == null ? null : Arrays.copyOfRange(data, offset, offset + size);
    }
}
