// Stands in for expo-file-system's Directory object: delete and list a real folder.
package expo.modules.filesystem;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccessMode;
import unnamed.ModuleException;

public final class FileSystemDirectory extends FileSystemPath {
    public FileSystemDirectory(Uri uri) {
        super(uri);
    }

    @Override
    public void validateType() {
        if (getFile().exists() && !getFile().isDirectory()) {
            throw new IllegalStateException("A file with the same name already exists in the directory location");
        }
    }

    public void delete() {
        validatePermission(AccessMode.WRITE);
        if (!getFile().exists()) {
            throw new ModuleException(uri, 16);
        }
        getFile().delete();
    }

    // The entries as records: {isDirectory, uri}, sorted by name.
    public List<Map<String, Object>> listAsRecords() {
        validateType();
        validatePermission(AccessMode.READ);
        File[] children = getJavaFile().listFiles();
        List<Map<String, Object>> records = new ArrayList<>();
        if (children == null) {
            return records;
        }
        Arrays.sort(children);
        for (File child : children) {
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("isDirectory", child.isDirectory());
            record.put("uri", Uri.fromFile(child).toString());
            records.add(record);
        }
        return records;
    }
}
