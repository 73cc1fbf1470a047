package cn.zhui.client3469940;

import java.io.File;
import java.io.FileNotFoundException;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

/**
 * Hands the app's own files to other apps as content URIs (the camera's shot, the downloaded
 * plugin to the installer): from Android 7 another app may not be given a file URI. An app opens
 * only a URI that an Intent grants it.
 */
public class FileShareProvider extends ContentProvider {

	private static final String AUTHORITY = "cn.zhui.client3469940.files";

	/** The URI of a file of the app, for an Intent that grants it. */
	public static Uri uriFor(File file) {
		return new Uri.Builder().scheme("content").authority(AUTHORITY).path(file.getAbsolutePath()).build();
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.parseMode(mode));
	}

	@Override
	public String getType(Uri uri) {
		return uri.getPath().endsWith(".apk") ? "application/vnd.android.package-archive" : "image/jpeg";
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

}
