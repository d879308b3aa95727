// Stand-in for androidx.core.content.FileProvider (androidx core), written for this project: only
// Google's repository serves the real library. It gives each file under a files-path of the
// provider's android.support.FILE_PROVIDER_PATHS meta-data the URI content://<authority>/<name>/<file>
// and serves those files to readers: open, display name and size, MIME type.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FileProvider extends ContentProvider {
    private static final String PATHS = "android.support.FILE_PROVIDER_PATHS";

    /** The files-path entries of the provider with this authority: name -> canonical folder. */
    private static Map<String, File> roots(Context context, String authority) {
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        XmlResourceParser xml = info == null ? null : info.loadXmlMetaData(pm, PATHS);
        if (xml == null)
            throw new IllegalArgumentException("No provider with " + PATHS + " for " + authority);
        Map<String, File> roots = new LinkedHashMap<String, File>();
        try {
            for (int t = xml.next(); t != XmlPullParser.END_DOCUMENT; t = xml.next()) {
                // Only files-path entries are read here; androidx also maps cache-path,
                // external-path and its other path tags.
                if (t == XmlPullParser.START_TAG && "files-path".equals(xml.getName())) {
                    String path = xml.getAttributeValue(null, "path");
                    roots.put(xml.getAttributeValue(null, "name"),
                            new File(context.getFilesDir(), path == null ? "" : path).getCanonicalFile());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Unreadable " + PATHS + " of " + authority, e);
        } finally {
            xml.close();
        }
        return roots;
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("No canonical path for " + file, e);
        }
        for (Map.Entry<String, File> root : roots(context, authority).entrySet()) {
            String rootPath = root.getValue().getPath() + "/";
            if (path.startsWith(rootPath))
                return new Uri.Builder().scheme("content").authority(authority).appendPath(root.getKey())
                        .appendEncodedPath(Uri.encode(path.substring(rootPath.length()), "/")).build();
        }
        throw new IllegalArgumentException(file + " is in no files-path of " + authority);
    }

    /** The file a URI of this provider names; it must stay inside its root folder. */
    private File fileFor(Uri uri) {
        List<String> segments = uri.getPathSegments();
        File root = segments.isEmpty() ? null : roots(getContext(), uri.getAuthority()).get(segments.get(0));
        if (root != null) {
            try {
                File f = new File(root, TextUtils.join("/", segments.subList(1, segments.size()))).getCanonicalFile();
                // A path outside its root gets IllegalArgumentException below, where androidx
                // throws SecurityException.
                if (f.getPath().startsWith(root.getPath() + "/"))
                    return f;
            } catch (IOException e) {
                throw new IllegalArgumentException(uri.toString(), e);
            }
        }
        throw new IllegalArgumentException("Not a file of this provider: " + uri);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = fileFor(uri);
        if (projection == null)
            projection = new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        List<String> columns = new ArrayList<String>();
        List<Object> values = new ArrayList<Object>();
        for (String c : projection) {
            if (OpenableColumns.DISPLAY_NAME.equals(c))
                values.add(file.getName());
            else if (OpenableColumns.SIZE.equals(c))
                values.add(file.length());
            else
                continue;
            columns.add(c);
        }
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]), 1);
        cursor.addRow(values.toArray());
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String type = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        // Falls back to a guess from URLConnection; androidx goes from MimeTypeMap straight to
        // application/octet-stream.
        if (type == null && name != null)
            type = URLConnection.guessContentTypeFromName(name);
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Read-only provider");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read-only provider");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Always throws here; androidx deletes the file and returns 1, or 0 if it was not deleted.
        throw new UnsupportedOperationException("Read-only provider");
    }
}
